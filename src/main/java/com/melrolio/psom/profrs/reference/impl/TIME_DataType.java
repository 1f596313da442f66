/*
 * Describes the TIME data type, whose values are Java Strings, and gives one shared instance;
 * validation rejects any value whose text form exceeds 32 characters.
 */
package com.melrolio.psom.profrs.reference.impl;

import com.melrolio.sdom2.DataValidationException;
import com.melrolio.sdom2.Node;
import com.melrolio.sdom2.reference.DataTypeBase;

/**
 * String DataType TIME, limited to 32 characters.
 */
public class TIME_DataType extends DataTypeBase {

    static TIME_DataType staticInstance = new TIME_DataType();

    public TIME_DataType() {
        super("TIME", "java.lang.String", "string");
    }

    public static TIME_DataType getInstance() {
        return staticInstance;
    }

    public void validate(Object value, Node node) {
        // Null passes unchecked; a 33-character value throws DataValidationException naming the
        // node, while exactly 32 passes.
        if (value != null && value.toString().length() > 32) {
            throw new DataValidationException("Too many characters", node);
        }
    }
}
