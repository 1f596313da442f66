/*
 * Defines the string data type for STOCKTYPE values: at most 12 characters and one of four fixed
 * words, shared through a single static instance.
 */
package com.melrolio.psom.seclistrs.reference.impl;

import com.melrolio.sdom2.DataValidationException;
import com.melrolio.sdom2.Node;
import com.melrolio.sdom2.reference.DataTypeBase;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public class STOCKTYPES_DataType 
extends DataTypeBase {

static STOCKTYPES_DataType staticInstance = new STOCKTYPES_DataType();

	Set enumSet;

	public STOCKTYPES_DataType() {
		super("STOCKTYPES", "java.lang.String", "string");
		this.enumSet = new HashSet();
		enumSet.add("OTHER");
		enumSet.add("CONVERTIBLE");
		enumSet.add("COMMON");
		enumSet.add("PREFERRED");
	}

	public static STOCKTYPES_DataType getInstance() {
		return staticInstance;
	}

	/**
	 * Null passes both checks; otherwise the length check runs first, then an exact,
	 * case-sensitive set lookup, so "CONVERTIBLE" (11 characters) passes while "common" fails as
	 * an invalid value.
	 */
	public void validate(Object obj, Node n) {
		if (obj != null && obj.toString().length() > 12) {
			throw new DataValidationException("Too many characters", n);
		}
		if (obj != null && !enumSet.contains(obj.toString())) {
			throw new DataValidationException("Invalid enumerated value, " + 
			obj.toString(), n);
		}
	}

	public Set getEnumeration() {
		return Collections.unmodifiableSet(enumSet);
	}
}
