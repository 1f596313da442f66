/*
 * Defines a String data type whose values must come from a fixed set, with one shared instance
 * created at class initialization and returned by getInstance.
 */
package com.melrolio.psom.billpayrs.reference.impl;

import com.melrolio.sdom2.DataValidationException;
import com.melrolio.sdom2.Node;
import com.melrolio.sdom2.reference.DataTypeBase;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
    String restricted to the values INFO, ERROR and WARN.
*/
public class SEVERITYCODETYPE_DataType extends DataTypeBase
{
    static SEVERITYCODETYPE_DataType staticInstance = new SEVERITYCODETYPE_DataType();
    /**
     * The constructor fills this set, so each instance, including the shared one, carries its own
     * copy of the three values.
     */
    Set enumSet = new HashSet();
    
    public SEVERITYCODETYPE_DataType()
    {
        super("SEVERITYCODETYPE", "java.lang.String", "string");
        enumSet.add("INFO");
        enumSet.add("ERROR");
        enumSet.add("WARN");

    }
    
    public static SEVERITYCODETYPE_DataType getInstance()
    {
        return staticInstance;
    }
    
    public void validate(Object value, Node node)
    {
        // The length check runs first. "WARNING" fails it as too many characters, while "warn"
        // passes it but fails the case-sensitive set lookup. null passes both checks.
        if (value != null && value.toString().length() > 5)
        {
            throw new DataValidationException("Too many characters", node);
        }
        if (value != null && !enumSet.contains(value.toString()))
        {
            throw new DataValidationException("Invalid enumerated value, "+value.toString(), node);
        }
    }

    public Set getEnumeration()
    {
        // Callers get a read-only view, so add or remove on it throws
        // UnsupportedOperationException.
        return Collections.unmodifiableSet(enumSet);
    }
}
