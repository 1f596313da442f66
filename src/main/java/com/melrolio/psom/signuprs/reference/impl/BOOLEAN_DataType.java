/*
 * Checks values of a two-value string enumeration: a non-null value must be one character long and
 * equal to "Y" or "N", while null passes both checks. One shared instance is reachable through
 * getInstance.
 */
package com.melrolio.psom.signuprs.reference.impl;

import com.melrolio.sdom2.DataValidationException;
import com.melrolio.sdom2.Node;
import com.melrolio.sdom2.reference.DataTypeBase;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public class BOOLEAN_DataType extends DataTypeBase {
	static BOOLEAN_DataType staticInstance = new BOOLEAN_DataType();
	Set enumSet = new HashSet();
	public BOOLEAN_DataType () {
		super ("BOOLEAN", "com.melrolio.ofx.types.BooleanType", "boolean");
		// register enumeration
		enumSet.add ("Y");
		enumSet.add ("N");
	}

	public static BOOLEAN_DataType getInstance() {
		return staticInstance;
	}

	public void validate (Object data, Node container) {
		// check field length if one exists
		String strData = null;
		Object o = data;
		if (o != null)
			strData = o.toString();
		// For example, "Yes" fails here with the length error before the enumeration is checked,
		// while "X" passes this check and fails the next one.
		if (strData != null && strData.length() > 1) 
			throw new DataValidationException ("Too many characters", container);
		// now we need to check respect to an enumeration
		if ((data != null) && !(enumSet.contains (data.toString())))
			throw new DataValidationException
				("Invalid enumerated value, " + data.toString(), container);
	}

	public Set getEnumeration() {
		return Collections.unmodifiableSet (enumSet);
	}
}
