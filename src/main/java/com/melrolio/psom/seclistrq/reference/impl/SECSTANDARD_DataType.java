/*
 * Checks string values for SECSTANDARD against a ten-character limit and a fixed set of allowed
 * values, currently only "CUSIP"; callers share one instance through getInstance.
 */
package com.melrolio.psom.seclistrq.reference.impl;

import com.melrolio.sdom2.DataValidationException;
import com.melrolio.sdom2.Node;
import com.melrolio.sdom2.reference.DataTypeBase;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public class SECSTANDARD_DataType extends DataTypeBase
{
    /**
     * Built once when the class loads and returned by getInstance, though the public constructor
     * can still create separate instances.
     */
    static SECSTANDARD_DataType staticInstance = new SECSTANDARD_DataType();
    Set enumSet;

    public SECSTANDARD_DataType()
    {
        super("SECSTANDARD",
              "java.lang.String",
              "string");
        enumSet = new HashSet();
        
        enumSet.add("CUSIP");
    }

    public static SECSTANDARD_DataType getInstance()
    {
        return staticInstance;
    }


    /**
     * Check the length limit and the enumerated values of the given value.
     */
    public void validate(Object value, Node containerElement)
    {
        // A null value passes both checks. Length is checked first, so an 11-character value
        // reports "Too many characters", not an enumeration error.
        if (value != null && value.toString().length() > 10) {
            throw new DataValidationException("Too many characters",
                                              containerElement);
        }
        // The match is exact and case-sensitive on toString(), so "cusip" is rejected.
        if (value != null && !enumSet.contains(value.toString())) {
            throw new DataValidationException("Invalid enumerated value, " +
                                              value.toString(),
                                              containerElement);
        }
    }


    public Set getEnumeration()
    {
        // Read-only view of enumSet; callers cannot add allowed values through it.
        return Collections.unmodifiableSet(enumSet);
    }
}
