/*
 * Names the DATETIME data type and checks values against its length limit.
 */
package com.melrolio.psom.profrs.reference.impl;

import com.melrolio.sdom2.DataValidationException;
import com.melrolio.sdom2.Node;
import com.melrolio.sdom2.reference.DataTypeBase;

public class DATETIME_DataType extends DataTypeBase {
    /**
     * Single shared instance returned by getInstance.
     */
    static DATETIME_DataType staticInstance = new DATETIME_DataType();

    public DATETIME_DataType() {
        super("DATETIME", "com.melrolio.ofx.types.DateTimeType",	"dateTime");
    }

    public static DATETIME_DataType getInstance() {
        return staticInstance;
    }

    /**
     * Checks only the length of the value's string form: more than 32 characters throws, and a
     * null value throws NullPointerException.
     */
    public void validate(Object data, Node node) {
        String s = data.toString();
        int sl = s.length();
        if (sl > 32) throw new DataValidationException("Too many characters", node);
	}
}
