/*
 * Checks element text against four call-type codes and exposes them as a read-only set, with one
 * shared instance from getInstance. validate tests a non-null value first for length and then for
 * membership, and accepts null.
 */
package com.melrolio.psom.seclistrs.reference.impl;

import com.melrolio.sdom2.DataValidationException;
import com.melrolio.sdom2.Node;
import com.melrolio.sdom2.reference.DataTypeBase;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * The class is used for handling element content of datatype "CALLTYPES".
 *
 * Enumeration: "CALL", "PREFUND", "PUT", "MATURITY"
 */
public class CALLTYPES_DataType extends DataTypeBase
{
    static CALLTYPES_DataType staticInstance = new CALLTYPES_DataType();
    /**
     * Filled by the constructor; each instance owns its own set.
     */
    Set enumSet = new HashSet();


    /**
     * The constructor for this datatype.
     */
    public CALLTYPES_DataType()
    {
        super("CALLTYPES", "java.lang.String", "string");
        enumSet.add("MATURITY");
        enumSet.add("PUT");
        enumSet.add("PREFUND");
        enumSet.add("CALL");
    }


    public static CALLTYPES_DataType getInstance()
    {
        return staticInstance;
    }

    public void validate(Object a_obj, Node a_node)
    {
        // 8 is the length of MATURITY, the longest code, so "MATURITYX" fails here with the length
        // message, not the enumeration one.
        if ((a_obj != null) && (a_obj.toString().length() > 8))
        {
            throw new DataValidationException("Too many characters", a_node);
        }
        // Exact, case-sensitive match: "PUT" passes, "put" or "PUTS" fails.
        if ((a_obj != null) && (!enumSet.contains(a_obj.toString())))
        {
            throw new DataValidationException("Invalid enumerated value, " + a_obj.toString(), a_node);
        }
    }


    public Set getEnumeration()
    {
        // Read-only view; changes through it throw UnsupportedOperationException.
        return Collections.unmodifiableSet(enumSet);
    }
}
