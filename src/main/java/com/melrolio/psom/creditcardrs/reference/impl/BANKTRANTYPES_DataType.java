/*
 * Validates strings against the fixed BANKTRANTYPES code list, with one shared instance available
 * through getInstance.
 */
package com.melrolio.psom.creditcardrs.reference.impl;

import com.melrolio.sdom2.DataValidationException;
import com.melrolio.sdom2.Node;
import com.melrolio.sdom2.reference.DataTypeBase;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public class BANKTRANTYPES_DataType extends DataTypeBase {
	static BANKTRANTYPES_DataType staticInstance = new BANKTRANTYPES_DataType();
	Set enumSet = new HashSet();
	public BANKTRANTYPES_DataType () {
		super ("BANKTRANTYPES", "java.lang.String", "string");
		// register enumeration
		enumSet.add ("INT");
		enumSet.add ("FEE");
		enumSet.add ("POS");
		enumSet.add ("DEP");
		enumSet.add ("OTHER");
		enumSet.add ("DEBIT");
		enumSet.add ("DIRECTDEP");
		enumSet.add ("SRVCHG");
		enumSet.add ("ATM");
		enumSet.add ("PAYMENT");
		enumSet.add ("DIV");
		enumSet.add ("CASH");
		enumSet.add ("XFER");
		enumSet.add ("CHECK");
		enumSet.add ("DIRECTDEBIT");
		enumSet.add ("REPEATPMT");
		enumSet.add ("CREDIT");
	}

	public static BANKTRANTYPES_DataType getInstance() {
		return staticInstance;
	}

	/**
	 * A null value passes both checks. Length is checked first, so "DIRECTDEPOSIT" (13 characters)
	 * fails with "Too many characters". "DIRECTDEBIT" (11 characters, the longest code) passes
	 * that check and must then match a code exactly, case included.
	 */
	public void validate (Object data, Node container) {
		// check field length if one exists
		String strData = null;
		Object o = data;
		if (o != null)
			strData = o.toString();
		if (strData != null && strData.length() > 11) 
			throw new DataValidationException ("Too many characters", container);
		// now we need to check respect to an enumeration
		if ((data != null) && !(enumSet.contains (data.toString())))
			throw new DataValidationException
				("Invalid enumerated value, " + data.toString(), container);
	}

	/**
	 * A read-only view, so callers cannot alter the accepted codes.
	 */
	public Set getEnumeration() {
		return Collections.unmodifiableSet (enumSet);
	}
}
