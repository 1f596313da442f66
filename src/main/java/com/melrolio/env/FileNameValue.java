/*
 * Holds a java.io.File as a typed value of type "filename", parsed from text and written back as
 * its path string. Equality, hashing and ordering all go through the wrapped File. TYPE is built
 * once, in the static initializer, from this class looked up by name.
 */
package com.melrolio.env;

import java.io.File;
import java.util.Collection;

public class FileNameValue 
    extends TypedValueBase
    implements TypedValue, java.io.Serializable, Comparable
{
    public FileNameValue() {
    }
    
    public FileNameValue(File value) {
        setValue(value);
    }
    
    public FileNameValue(File value, Collection attributes) {
        super(attributes);
        setValue(value);
    }
    
    public FileNameValue(File value, AttributeNameAndTypedValue[] attrs) {
        super(attrs);
        setValue(value);
    }
    
    /**
     * The equality, hash and ordering methods all delegate to the File, so a value must be set
     * first. The default constructor leaves it null.
     */
    public boolean equals(Object o) {
        return ((o instanceof FileNameValue) && (getValue().equals(((FileNameValue) o).getValue())));
    }
    
    public int hashCode() {
        return getValue().hashCode();
    }
    
    public int compareTo(Object o) {
        // Throws ClassCastException for an argument of another type, and orders by File.compareTo
        // on the pathnames.
        return getValue().compareTo(((FileNameValue) o).getValue());
    }
    
    public Type getType() {
        return TYPE;
    }

    public void setValue(File value) {
        this.value = value;
    }

    public File getValue() {
        return this.value;
    }

    public void setValueFromString(String s) throws InvalidPropertyValueFormatRtException {
        // Forward slashes become the platform separator, so "conf/app.xml" works on every
        // platform. Backslashes are left as they are.
        String path = s.replace('/', File.separatorChar);
        File value;
        try {
            value = new File(path);
        }
        catch (RuntimeException rx) {
            throw new InvalidPropertyValueFormatRtException(this, s);
        }
        setValue(value);
    }

    public String getValueAsString() {
        // Returns the path after separator conversion, so "conf/app.xml" parsed on a platform
        // whose separator is a backslash comes back as "conf\app.xml".
        return getValue().toString();
    }
    
    public static final Type TYPE;

    private File value = null;
    
    static Class loadClass(String clazz) {
        try {
            return Class.forName(clazz);
        }
        catch (ClassNotFoundException clnf) {
            throw new NoClassDefFoundError(clnf.getMessage());
        }
    }

// STATIC INIT

    static Class cachedFileNameValueClass;
    static {
        // The field is still null when the class is first initialised, so the lookup runs once and
        // returns the class being initialised.
        if (cachedFileNameValueClass == null)
            cachedFileNameValueClass = loadClass("com.melrolio.env.FileNameValue");
        TYPE  = new Type("filename", cachedFileNameValueClass);
    }
}
