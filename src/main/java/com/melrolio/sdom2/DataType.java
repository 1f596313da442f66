/*
 * Describes a simple data type by name, class and base type, with an optional enumeration, and
 * validates or parses values of it.
 */
package com.melrolio.sdom2;

import java.util.Set;

public interface DataType {
    public String getName();
    public String getClassName();
    public String getBaseType();
    public Set getEnumeration();
    public void validate(Object value, Node node) throws DataValidationException;
    public Object createFromString(String value) throws DataValidationException;
}
