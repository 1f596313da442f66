package com.melrolio.psom.invstmtrs.reference.impl;

import com.melrolio.sdom2.DataValidationException;
import com.melrolio.sdom2.Node;
import com.melrolio.sdom2.reference.DataTypeBase;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public class RESTRICTIONS_DataType extends DataTypeBase {
    /**
     * Shared instance returned by getInstance and used by RESTRICTIONImpl.getDataType.
     */
    static RESTRICTIONS_DataType staticInstance = new RESTRICTIONS_DataType();
    Set enumSet = null;
    public RESTRICTIONS_DataType() {
        super("RESTRICTIONS", "java.lang.String","string");
        // Membership is an exact, case-sensitive string match.
        enumSet = new HashSet();
        enumSet.add("MINUNITS");
        enumSet.add("ALLORNONE");
        enumSet.add("NONE");
    }
    /**
     * Gets the instance of this data type.
     * @return the instance
     */
    public static RESTRICTIONS_DataType getInstance() {
        return staticInstance;
    }
    /**
     * Validate the data.
     * @param dataValue value to validate
     * @param nodeToThrow if this is invalid, this object will be related to exception
     */
    public void validate(Object dataValue, Node nodeToThrow)
    {
        // The limit matches the longest entry: "ALLORNONE" has 9 characters. Null passes both
        // checks, and longer values fail here before the enumeration check.
        if (dataValue != null && dataValue.toString().length() > 9) {
            throw new DataValidationException("Too many characters",
                nodeToThrow);
        }
        if (dataValue != null && !enumSet.contains(dataValue.toString())) {
            throw new DataValidationException("Invalid enumerated value, "
                + dataValue.toString(), nodeToThrow);
        }
    }
    /**
     * Gets the enumeration of the data type.
     * @return the set of String objects
     */
    public Set getEnumeration() {
        // Read-only view; callers cannot change the accepted values through it.
        return Collections.unmodifiableSet(enumSet);
    }
}
