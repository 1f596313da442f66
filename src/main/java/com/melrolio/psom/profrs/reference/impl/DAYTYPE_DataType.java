/*
 * Checks string values against a fixed set of seven uppercase weekday names, built in the
 * constructor and shared through one instance created at class load. validate rejects a value over
 * 9 characters before testing membership.
 */
package com.melrolio.psom.profrs.reference.impl;

import com.melrolio.sdom2.DataValidationException;
import com.melrolio.sdom2.Node;
import com.melrolio.sdom2.reference.DataTypeBase;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * String DataType DAYTYPE: one of the values added in the constructor, at most 9 characters.
 */
public class DAYTYPE_DataType extends DataTypeBase {

    static DAYTYPE_DataType staticInstance = new DAYTYPE_DataType();

    Set enumSet = new HashSet();

    public DAYTYPE_DataType() {
        super("DAYTYPE", "java.lang.String", "string");
        enumSet.add("MONDAY");
        enumSet.add("TUESDAY");
        enumSet.add("WEDNESDAY");
        enumSet.add("THURSDAY");
        enumSet.add("FRIDAY");
        enumSet.add("SATURDAY");
        enumSet.add("SUNDAY");
    }

    public static DAYTYPE_DataType getInstance() {
        return staticInstance;
    }

    public void validate(Object value, Node node) {
        // A null value passes both checks. The length test runs first, so "WEDNESDAYS" (10
        // characters) gets "Too many characters" rather than the enumeration error.
        if (value != null && value.toString().length() > 9) {
            throw new DataValidationException("Too many characters", node);
        }
        // Matching is exact and case-sensitive on toString(), so "monday" fails.
        if (value != null && !enumSet.contains(value.toString())) {
            throw new DataValidationException("Invalid enumerated value, " + value.toString(), node);
        }
    }

    public Set getEnumeration() {
        // Callers get a read-only view backed by enumSet.
        return Collections.unmodifiableSet(enumSet);
    }
}
