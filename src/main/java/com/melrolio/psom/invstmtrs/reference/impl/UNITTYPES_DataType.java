package com.melrolio.psom.invstmtrs.reference.impl;

import com.melrolio.sdom2.DataValidationException;
import com.melrolio.sdom2.Node;
import com.melrolio.sdom2.reference.DataTypeBase;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * Data type implementation for the UNITTYPES enumeration.
 * It supports a static singleton instance accessible via a <code>getInstance()</code> method.
 *
 *
 */
public class UNITTYPES_DataType extends DataTypeBase {

    static UNITTYPES_DataType staticInstance = new UNITTYPES_DataType();

    /**
     * Filled by the constructor with SHARES and CURRENCY; matching is case-sensitive, so "shares"
     * is rejected.
     */
    Set enumSet = new HashSet();

    /**
     * constructor -- the datatype and the Java class used to represent it's value is as follows:
     *      DataType Name    <XMLSchema>       Java Class                    Markup Identifier (for writing)
     *     -------------    ------------     ---------------------   -----------------------------
     *          UNITTYPES      "java.lang.String"               "string"

     */
    public UNITTYPES_DataType() {
        super("UNITTYPES", "java.lang.String", "string");
        enumSet.add("SHARES");
        enumSet.add("CURRENCY");
    }

    /**
     * returns a static UNITTYPES_DataType singleton
     */
    public static UNITTYPES_DataType getInstance() {
        return staticInstance;
    }

    /**
     * validate -- if value is longer than 8 characters or is not one of the enumerated values, this
     * method will throw a DataValidationException.<p>
     * @param value a (candidate) valuee
     * @param node the Element from which value was generated.
     */
    public void validate(Object value, Node node) {
        // The longest allowed value, CURRENCY, is exactly 8 characters, so this length check never
        // rejects an enumerated value.
        if (value != null && value.toString().length() > 8)  {
            throw new DataValidationException("Too many characters",node);
        }
        if (value != null && !enumSet.contains(value.toString())) {
         throw new DataValidationException("Invalid enumerated value, " + value.toString(),node);
        }
    }

    public Set getEnumeration() {
        // Read-only view of the live set; callers cannot add or remove allowed values through it.
        return Collections.unmodifiableSet(enumSet);
    }

}
