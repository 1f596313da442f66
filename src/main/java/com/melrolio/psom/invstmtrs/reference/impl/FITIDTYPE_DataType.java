/*
 * Defines the FITIDTYPE string data type, backed by java.lang.String and exposed as one shared
 * instance, whose validate method limits text length.
 */
package com.melrolio.psom.invstmtrs.reference.impl;

import com.melrolio.sdom2.DataValidationException;
import com.melrolio.sdom2.Node;
import com.melrolio.sdom2.reference.DataTypeBase;

public class FITIDTYPE_DataType extends DataTypeBase
{
	static final FITIDTYPE_DataType staticInstance;

	public FITIDTYPE_DataType() {
		super("FITIDTYPE", "java.lang.String", "string");
	}

	static {
		staticInstance = new FITIDTYPE_DataType();
	}

	public static FITIDTYPE_DataType getInstance() {
		return FITIDTYPE_DataType.staticInstance;
	}

	@Override
	public void validate(final Object object, final Node node) {
		final String theString = object.toString();
		// Measures the object's toString text: 255 characters pass, 256 fail.
		if (theString.length() > 255) {
			throw new DataValidationException("Too many characters", node);
		}
	}
}
