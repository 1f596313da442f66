/*
 * Defines the string type for correction actions. A non-null value passes only if it has at most
 * seven characters and equals DELETE or REPLACE. One shared instance is served by getInstance.
 */
package com.melrolio.psom.invstmtrs.reference.impl;

import com.melrolio.sdom2.DataValidationException;
import com.melrolio.sdom2.Node;
import com.melrolio.sdom2.reference.DataTypeBase;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public class CORRECTACTIONTYPE_DataType extends DataTypeBase {

    static CORRECTACTIONTYPE_DataType staticInstance =
        new CORRECTACTIONTYPE_DataType();
    Set enumSet = new HashSet();

    public CORRECTACTIONTYPE_DataType() {
        super("CORRECTACTIONTYPE",
              "java.lang.String",
              "string");
        enumSet.add("DELETE");
        enumSet.add("REPLACE");
    }

    public static CORRECTACTIONTYPE_DataType getInstance() {
        return staticInstance;
    }


    public void validate(Object value, Node n) {


        // Length is checked first, so REPLACED (8 characters) fails with "Too many characters".
        // REMOVE (6) passes this check and then fails the enumeration check, while null passes
        // both.
        if (value != null && value.toString().length() > 7) {
            throw new DataValidationException(
                "Too many characters",
                n);
        }

        if (value != null &&!enumSet.contains(value.toString())) {
            throw new DataValidationException(
                "Invalid enumerated value, "
                        + value.toString(),
                n);
        }
    }


    /**
     * Read-only view, so callers cannot change the accepted values.
     */
    public Set getEnumeration() {
        return Collections.unmodifiableSet(enumSet);
    }
}
