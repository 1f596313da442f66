/*
 * Holds one boolean as a TypedValue of type "boolean", parsing it from text by prefix and
 * formatting it back as "true" or "false". TRUE and FALSE are shared instances created during
 * class initialisation, after TYPE.
 */
package com.melrolio.env;

import java.util.Collection;

public class BooleanValue 
    extends TypedValueBase
    implements TypedValue, java.io.Serializable
{
    public BooleanValue() {
    }
    
    public BooleanValue(boolean value) {
        setValue(value);
    }
    
    public BooleanValue(boolean value, Collection attributes) {
        super(attributes);
        setValue(value);
    }
    
    public BooleanValue(boolean value, AttributeNameAndTypedValue[] attrs) {
        super(attrs);
        setValue(value);
    }
    
    /**
     * Returns false for any argument that is not a BooleanValue.
     */
    public boolean equals(Object o) {
        return ((o instanceof BooleanValue) && (getValue() == ((BooleanValue) o).getValue()));
    }
    
    /**
     * Uses Boolean's own hash codes, so equal values hash alike.
     */
    public int hashCode() {
        return (getValue() == true) ? Boolean.TRUE.hashCode() : Boolean.FALSE.hashCode();
    }

    public Type getType() {
        return TYPE;
    }

    public void setValue(boolean value) {
        this.value = value;
    }

    public boolean getValue() {
        return this.value;
    }

    /**
     * Accepts any non-empty, case-insensitive prefix of "true" or "false" after trimming: " TR "
     * sets true and "f" sets false, while "", "yes" or "truth" throw. No non-empty text is a
     * prefix of both words, so the result is never ambiguous.
     */
    public void setValueFromString(String s) throws InvalidPropertyValueFormatRtException {
        String valueAsString = s.trim().toLowerCase();
        Boolean value = null;
        if (valueAsString.length() > 0) {
            value = "true".startsWith(valueAsString) 
                      ? (("false".startsWith(valueAsString)) ? null : Boolean.TRUE) 
                      : ("false".startsWith(valueAsString)) ? Boolean.FALSE : null;
        }
        if (value == null)
            throw new InvalidPropertyValueFormatRtException(this, s);
        setValue(value.booleanValue());
    }

    public String getValueAsString() {
        return (getValue() == true) ? "true" : "false";
    }
    
    public static final Type TYPE;

    private boolean value = false;

    /**
     * Resolves a class by name and rethrows a missing class as NoClassDefFoundError.
     */
    static Class loadClass(String clazz) {
        try {
            return Class.forName(clazz);
        }
        catch (ClassNotFoundException clnf) {
            throw new NoClassDefFoundError(clnf.getMessage());
        }
    }

    public static final BooleanValue FALSE;
    public static final BooleanValue TRUE;
    static Class cachedBooleanValueClass;
    static {
        // The class is looked up by name only while the cache field is still null.
        if (cachedBooleanValueClass == null)
            cachedBooleanValueClass = loadClass("com.melrolio.env.BooleanValue");
        TYPE  = new Type("boolean", cachedBooleanValueClass);
        FALSE = new BooleanValue(false);
        TRUE  = new BooleanValue(true);
    }
}
