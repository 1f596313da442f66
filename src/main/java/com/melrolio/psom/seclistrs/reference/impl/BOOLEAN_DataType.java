/*
 * Checks element text against the two codes "Y" and "N" and exposes them as a read-only set, with
 * one shared instance from getInstance. validate tests a non-null value first for length and then
 * for membership, and accepts null.
 */
package com.melrolio.psom.seclistrs.reference.impl;

import com.melrolio.sdom2.DataValidationException;
import com.melrolio.sdom2.Node;
import com.melrolio.sdom2.reference.DataTypeBase;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * The class is used for handling element content of datatype "BOOLEAN".
 *
 * Enumeration: "Y", "N"
 */
public class BOOLEAN_DataType extends DataTypeBase
{
    static BOOLEAN_DataType staticInstance = new BOOLEAN_DataType();
    /**
     * Filled by the constructor; each instance holds its own set.
     */
    Set enumSet = new HashSet();


    /**
     * The constructor for this datatype.
     */
    public BOOLEAN_DataType()
    {
        super("BOOLEAN", "com.melrolio.ofx.types.BooleanType", "boolean");
        enumSet.add("N");
        enumSet.add("Y");
    }


    public static BOOLEAN_DataType getInstance()
    {
        return staticInstance;
    }

    public void validate(Object a_obj, Node a_node)
    {
        // Any value longer than one character, such as "Yes", fails here with the length message
        // before membership is tested.
        if ((a_obj != null) && (a_obj.toString().length() > 1))
        {
            throw new DataValidationException("Too many characters", a_node);
        }
        // Matching is case-sensitive, so "y" or "n" fails with the enumeration message.
        if ((a_obj != null) && (!enumSet.contains(a_obj.toString())))
        {
            throw new DataValidationException("Invalid enumerated value, " + a_obj.toString(), a_node);
        }
    }


    public Set getEnumeration()
    {
        // The view cannot be modified; add or remove throws UnsupportedOperationException.
        return Collections.unmodifiableSet(enumSet);
    }
}
