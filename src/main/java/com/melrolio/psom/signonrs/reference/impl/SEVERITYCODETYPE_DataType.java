/*
 * Defines the SEVERITYCODETYPE string type, whose allowed values are INFO, ERROR and WARN. A
 * shared instance is available through getInstance, and validate rejects any value longer than
 * five characters before checking it against that set.
 */
package com.melrolio.psom.signonrs.reference.impl;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public class SEVERITYCODETYPE_DataType extends com.melrolio.sdom2.reference.DataTypeBase {

    static SEVERITYCODETYPE_DataType staticInstance = new SEVERITYCODETYPE_DataType();
    Set enumSet = new HashSet();

    public SEVERITYCODETYPE_DataType() {
        super("SEVERITYCODETYPE",
                "java.lang.String", "string");

        enumSet.add("INFO");
        enumSet.add("ERROR");
        enumSet.add("WARN");
    }

    public static SEVERITYCODETYPE_DataType getInstance() {
        return staticInstance;
    }

    public void validate(Object value, com.melrolio.sdom2.Node currentNode) {
        // Length is checked first, so "WARNING" (7 characters) fails with "Too many characters"
        // before the enumeration test; null passes both checks.
        if (value != null && value.toString().length() > 5) throw new com.melrolio.sdom2.DataValidationException("Too many characters", currentNode);
        if (value != null) {
            // Matching is exact and case-sensitive on the string form, so "warn" is rejected.
            if (enumSet.contains(value.toString()) == false) {
                throw new com.melrolio.sdom2.DataValidationException("Invalid enumerated value, " + value.toString(), currentNode);
            }
        }
    }
    public Set getEnumeration() {
        return Collections.unmodifiableSet(enumSet);
    }

}
