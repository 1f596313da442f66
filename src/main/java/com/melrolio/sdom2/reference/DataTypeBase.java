/*
 * Stores a data type's name, class name and base type, all set once at construction; it offers no
 * enumeration and passes strings through unconverted.
 */
package com.melrolio.sdom2.reference;

import com.melrolio.sdom2.DataType;
import com.melrolio.sdom2.DataValidationException;

public abstract class DataTypeBase implements DataType {
    private String name;
    private String className;
    private String baseType;

    protected DataTypeBase(String name, String className, String baseType) {
        this.name = name;
        this.className = className;
        this.baseType = baseType;
    }

    public String getName() {
        return name;
    }

    public String getClassName() {
        return className;
    }

    public String getBaseType() {
        return baseType;
    }

    public java.util.Set getEnumeration() {
        return null;
    }

    /**
     * Returns the input itself, so null stays null and no value is ever rejected.
     */
    public Object createFromString(String value) throws DataValidationException {
        return value;
    }
}
