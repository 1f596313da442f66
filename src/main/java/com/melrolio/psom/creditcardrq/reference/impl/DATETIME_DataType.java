/*
 * Defines the DATETIME data type, backed by DateTimeType, and checks only the length of a value's
 * text.
 */
package com.melrolio.psom.creditcardrq.reference.impl;

import com.melrolio.sdom2.DataValidationException;
import com.melrolio.sdom2.Node;
import com.melrolio.sdom2.reference.DataTypeBase;

/**
 * Java class for DATETIME data type.
 */
public class DATETIME_DataType extends DataTypeBase
{

    static DATETIME_DataType staticInstance = new DATETIME_DataType();

    public DATETIME_DataType()
    {
        super("DATETIME", "com.melrolio.ofx.types.DateTimeType", "dateTime");
    }

    public static DATETIME_DataType getInstance()
    {
        return staticInstance;
    }

    /**
     * Check datatype validity.
     */
    public void validate(Object value, Node originNode)
    {
        // Up to 32 characters pass and a 33-character value throws; a null value throws
        // NullPointerException from toString.
        if (value.toString().length() > 32)
            throw new DataValidationException("Too many characters", originNode);
    }
}
