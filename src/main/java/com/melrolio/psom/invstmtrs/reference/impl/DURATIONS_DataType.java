/*
 * Checks values of the DURATIONS string type against a fixed set of three allowed words held in
 * enumSet, which the constructor fills. One shared instance comes from getInstance, and
 * getEnumeration returns a read-only view of that set.
 */
package com.melrolio.psom.invstmtrs.reference.impl;

import com.melrolio.sdom2.DataValidationException;
import com.melrolio.sdom2.Node;
import com.melrolio.sdom2.reference.DataTypeBase;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public class DURATIONS_DataType extends DataTypeBase
{
    static DURATIONS_DataType staticInstance =
        new DURATIONS_DataType();

    Set enumSet = new HashSet();

    public DURATIONS_DataType()
    {
        super("DURATIONS", "java.lang.String", "string");
            
        enumSet.add("GOODTILCANCEL");

        enumSet.add("IMMEDIATE");

        enumSet.add("DAY");
    }

    public static DURATIONS_DataType getInstance()
    {
        return staticInstance;
    }

    public void validate(Object value, Node baseNode)
    {

        // Length is checked first, so a value over 15 characters fails with "Too many characters"
        // before the set lookup is made; a null value passes both checks.
        if (value != null && value.toString().length() > 15)
        {
                throw new DataValidationException(
                        "Too many characters", baseNode);
        }
        if (value != null
                &&  !enumSet.contains(value.toString()))
        {

                throw new DataValidationException(
                        "Invalid enumerated value, "
                        + value.toString(), baseNode);
        }
    }

    public Set getEnumeration()
    {
        return Collections.unmodifiableSet(enumSet);
    }
}
