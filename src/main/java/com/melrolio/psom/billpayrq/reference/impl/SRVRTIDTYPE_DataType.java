package com.melrolio.psom.billpayrq.reference.impl;

import com.melrolio.sdom2.DataValidationException;
import com.melrolio.sdom2.Node;
import com.melrolio.sdom2.reference.DataTypeBase;

/**
 * String DataType limited to 10 characters.
 */
public class SRVRTIDTYPE_DataType extends DataTypeBase {

    // Returns an instance of this DataType.
    static SRVRTIDTYPE_DataType staticInstance = new SRVRTIDTYPE_DataType();
    /**
     * Shared single instance. The public constructor still allows separate ones.
     */
    public static SRVRTIDTYPE_DataType getInstance() { return staticInstance; }
    public SRVRTIDTYPE_DataType() {
        super("SRVRTIDTYPE", "java.lang.String", "string");
    }

    /**
     * Validate the string value.
     * @exception DataValidationException thrown if the value does not match constraints.
     */
    public void validate(Object value, Node node) {
        // A value of exactly 10 characters passes, and one of 11 is rejected. Length counts UTF-16
        // chars, and a null value throws NullPointerException here.
        if (value.toString().length() > 10) throw new DataValidationException("Too many characters", node);
    }

}
