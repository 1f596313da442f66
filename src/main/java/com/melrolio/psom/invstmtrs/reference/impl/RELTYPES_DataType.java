package com.melrolio.psom.invstmtrs.reference.impl;

import com.melrolio.sdom2.DataValidationException;
import com.melrolio.sdom2.Node;
import com.melrolio.sdom2.reference.DataTypeBase;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public class RELTYPES_DataType extends DataTypeBase {
    /**
     * Shared instance returned by getInstance and used by RELTYPEImpl.getDataType.
     */
    static RELTYPES_DataType staticInstance = new RELTYPES_DataType();
    Set enumSet = null;
    public RELTYPES_DataType() {
        super("RELTYPES", "java.lang.String","string");
        // Membership is an exact, case-sensitive string match on each entry as written here.
        enumSet = new HashSet();
        enumSet.add("OTHER");
        enumSet.add("NONE");
        enumSet.add("SPREAD");
        enumSet.add("STRADDLE");
    }
    /**
     * Gets the instance of this data type.
     * @return the instance
     */
    public static RELTYPES_DataType getInstance() {
        return staticInstance;
    }
    /**
     * Validate the data.
     * @param dataValue value to validate
     * @param nodeToThrow if this is invalid, this object will be related to exception
     */
    public void validate(Object dataValue, Node nodeToThrow)
    {
        // Null passes both checks. A value of 11 or more characters fails here with the length
        // message and never reaches the enumeration check.
        if (dataValue != null && dataValue.toString().length() > 10) {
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
