/*
 * Holds one int as a TypedValue of type "integer", ordered by numeric value, with its decimal text
 * cached until the value changes. ZERO is a shared instance made during class initialisation.
 */
package com.melrolio.env;

import java.util.Collection;

public class IntegerValue 
    extends TypedValueBase
    implements TypedValue, java.io.Serializable, Comparable
{
    
    public IntegerValue() {
    }
    
    public IntegerValue(int value) {
        setValue(value);
    }
    
    public IntegerValue(int value, Collection attributes) {
        super(attributes);
        setValue(value);
    }
    
    public IntegerValue(int value, AttributeNameAndTypedValue[] attrs) {
        super(attrs);
        setValue(value);
    }
    
    public boolean equals(Object o) {
        return ((o instanceof IntegerValue) && (getValue() == ((IntegerValue) o).getValue()));
    }
    
    /**
     * The value itself is the hash, which keeps it consistent with equals.
     */
    public int hashCode() {
        return getValue();
    }
    
    /**
     * Compares instead of subtracting, so MIN_VALUE against 1 still gives -1; an argument that is
     * not an IntegerValue throws ClassCastException.
     */
    public int compareTo(Object o) {
        int i1 = getValue();
        int i2 = ((IntegerValue) o).getValue();
        return (i1 < i2) ? -1 : ((i1 > i2) ? 1 : 0);
    }
    
    public Type getType() {
        return TYPE;
    }

    /**
     * Drops the cached text only when the value really changes, so getValueAsString rebuilds it
     * lazily.
     */
    public void setValue(int value) {
        if (value != this.value)
            this.valueAsString = null;
        this.value = value;
    }

    public int getValue() {
        return this.value;
    }

    /**
     * Parses trimmed decimal text with an optional sign: " -42 " sets -42, while "", "4.2" or
     * "3000000000", which overflows an int, throw InvalidPropertyValueFormatRtException.
     */
    public void setValueFromString(String s) throws InvalidPropertyValueFormatRtException {
        String normalized = s.trim().toLowerCase();
        Integer value;
        try {
            value = new Integer(normalized);
        }
        catch (NumberFormatException iex) {
            throw new InvalidPropertyValueFormatRtException(this, s);
        }
        setValue(value.intValue());
    }

    public String getValueAsString() {
        if (this.valueAsString == null)
            this.valueAsString = Integer.toString(getValue());
        return this.valueAsString;
    }

    public static final Type TYPE;
    public static final IntegerValue ZERO;

    private int value = 0;
    /**
     * Null means the text must be rebuilt from value on the next read.
     */
    private volatile String valueAsString;

    static Class loadClass(String clazz) {
        try {
            return Class.forName(clazz);
        }
        catch (ClassNotFoundException clnf) {
            throw new NoClassDefFoundError(clnf.getMessage());
        }
    }

// STATIC INIT

    static Class cachedIntegerValueClass;
    static {
        if (cachedIntegerValueClass == null)
            cachedIntegerValueClass = loadClass("com.melrolio.env.IntegerValue");
        TYPE  = new Type("integer", cachedIntegerValueClass);
        ZERO  = new IntegerValue(0);
    }
}
