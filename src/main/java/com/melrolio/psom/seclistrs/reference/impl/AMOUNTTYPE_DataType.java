package com.melrolio.psom.seclistrs.reference.impl;

import com.melrolio.sdom2.DataValidationException;
import com.melrolio.sdom2.Node;
import com.melrolio.sdom2.reference.DataTypeBase;

/**
 * The class is used for handling element content of datatype "AMOUNTTYPE".
 */
public class AMOUNTTYPE_DataType extends DataTypeBase
{
    /**
     * Shared instance, created when the class loads; getInstance always returns this one.
     */
    static AMOUNTTYPE_DataType staticInstance = new AMOUNTTYPE_DataType();


    /**
     * The constructor for this datatype.
     */
    public AMOUNTTYPE_DataType()
    {
        super("AMOUNTTYPE", "java.lang.Double", "decimal");
    }


    public static AMOUNTTYPE_DataType getInstance()
    {
        return staticInstance;
    }

    public void validate(Object a_obj, Node a_node)
    {
        // The limit applies to the value's string form: a Double 1500.25 prints as "1500.25",
        // seven characters, well under 32.
        if (a_obj.toString().length() > 32)
        {
            throw new DataValidationException("Too many characters", a_node);
        }
    }
}
