/*
 * Validates single-character flag values against the fixed set {"N", "Y"}, with one shared
 * instance available through getInstance.
 */
package com.melrolio.psom.signuprq.reference.impl;

import com.melrolio.sdom2.DataValidationException;
import com.melrolio.sdom2.Node;
import com.melrolio.sdom2.reference.DataTypeBase;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * Implements the BOOLEAN data type.
 */
public class BOOLEAN_DataType extends DataTypeBase {

    // -------------------------------------------------------
    // Variable declarations.
    // -------------------------------------------------------
    static BOOLEAN_DataType staticInstance = new BOOLEAN_DataType();
    /**
     * Instance field, so it is already created when the constructor body adds the two allowed
     * values.
     */
    Set enumSet = new HashSet();

    // -------------------------------------------------------
    // Constructors
    // -------------------------------------------------------
    public BOOLEAN_DataType()
    {
        super("BOOLEAN", "com.melrolio.ofx.types.BooleanType",  "boolean");
        enumSet.add("N");
        enumSet.add("Y");
    }

    // -------------------------------------------------------
    // Instance getter
    // -------------------------------------------------------
    public static BOOLEAN_DataType getInstance()
    {
        return staticInstance;
    }

    // -------------------------------------------------------
    // Simple Type Validation
    // -------------------------------------------------------

    /**
     * Validate a node with this simple type.
     * @param node node to validate.
     */
    public void validate(Object value, Node node) {
        // Null passes both checks. The length test runs first, so "YES" fails with "Too many
        // characters", while "X" passes it and fails the enumeration test; only "N" and "Y" get
        // through.
        if (value != null && value.toString().length() > 1)
        {
            throw new DataValidationException("Too many characters",node);
        }

        if (value != null && !enumSet.contains(value.toString()))
        {
            throw new DataValidationException("Invalid enumerated value, " + value.toString(),node);
        }
    }

    public Set getEnumeration()
    {
        // Returns a read-only view, so callers cannot add values, though it still reflects this
        // instance's set.
        return Collections.unmodifiableSet(enumSet);
    }
}
