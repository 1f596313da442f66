/*
 * Defines the OPTTYPES string type, handed out as a shared instance through getInstance. Its
 * validate rejects values longer than four characters and then any value outside the enumerated
 * set of PUT and CALL. getEnumeration exposes that set read-only.
 */
package com.melrolio.psom.seclistrs.reference.impl;

public class OPTTYPES_DataType extends com.melrolio.sdom2.reference.DataTypeBase {
	static OPTTYPES_DataType staticInstance = new OPTTYPES_DataType();
	java.util.Set enumSet = new java.util.HashSet();
	public OPTTYPES_DataType() {
		super("OPTTYPES", "java.lang.String", "string");
		enumSet.add("PUT");
		enumSet.add("CALL");
	}

	public static OPTTYPES_DataType getInstance() { return staticInstance; }

	/**
	 * Null passes both checks. Example: "CALLS" fails the length check, while "PUTS" passes it but
	 * fails the set lookup.
	 */
	public void validate(Object value, com.melrolio.sdom2.Node containingNode) {
	    if (value != null && value.toString().length() > 4) {
			throw new com.melrolio.sdom2.DataValidationException(
            				"Too many characters", containingNode);
		}
        if (value != null) {
		    	if (!enumSet.contains(value.toString())) {
			    throw new com.melrolio.sdom2.DataValidationException(
            				"Invalid enumerated value, "
						+ value.toString(), containingNode);
		    	}
       	}
	}

	public java.util.Set getEnumeration() {
		return java.util.Collections.unmodifiableSet(enumSet);
	}
}
