/*
 * Checks string data against a fixed set of four sub-account names, OTHER, SHORT, MARGIN and CASH.
 * A single shared instance is created when the class loads; validate accepts null and rejects
 * values that are too long or not in the set.
 */
package com.melrolio.psom.invstmtrs.reference.impl;

import com.melrolio.sdom2.DataValidationException;
import com.melrolio.sdom2.Node;
import com.melrolio.sdom2.reference.DataTypeBase;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public class SUBACCOUNTS_DataType extends DataTypeBase
{
    /**
     * Shared instance returned by getInstance, created when the class loads.
     */
    static SUBACCOUNTS_DataType staticInstance = new SUBACCOUNTS_DataType();
    Set enumSet = new HashSet();


    public SUBACCOUNTS_DataType() {
        super("SUBACCOUNTS", "java.lang.String", "string");
        enumSet.add("OTHER");
        enumSet.add("SHORT");
        enumSet.add("MARGIN");
        enumSet.add("CASH");
    }


    public static SUBACCOUNTS_DataType getInstance() {
        return staticInstance;
    }
    public void validate(Object data, Node node) {
        if (data == null) {
            return;
        }
        DataValidationException dve = null;
        // The length check runs before the set lookup, so "RETIREMENT" (10 characters) fails with
        // "Too many characters", while "LOAN" fails only the set check.
        if (data.toString().length() > 9) {
            dve = new DataValidationException("Too many characters", node);
            throw dve;
        }

        if (data != null && ! this.enumSet.contains(data.toString())) {
            dve = new DataValidationException("Invalid enumerated value, " + data.toString(), node);
            throw dve;
        }
    }
    public Set getEnumeration() {
        // Returns a read-only view, so callers cannot change the allowed values.
        return Collections.unmodifiableSet(enumSet);
    }
}
