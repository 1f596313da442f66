/*
 * Data type that passes the names NUMERIC, java.lang.Double and decimal to DataTypeBase and
 * rejects content whose string form is longer than 32 characters. getInstance returns one shared
 * static instance.
 */
package com.melrolio.psom.profrs.reference.impl;

import com.melrolio.sdom2.DataValidationException;
import com.melrolio.sdom2.Node;
import com.melrolio.sdom2.reference.DataTypeBase;

public class NUMERIC_DataType extends DataTypeBase {

	static NUMERIC_DataType staticInstance = new NUMERIC_DataType();

	public NUMERIC_DataType() {
		super("NUMERIC", "java.lang.Double", "decimal");
	}

	public static NUMERIC_DataType getInstance() {
		return staticInstance;
	}

	public void validate(Object contentObject, Node context) {

		// Every character of toString() counts, including sign and decimal point; 33 characters
		// fail.
		if (contentObject.toString().length() > 32) {
			throw new DataValidationException("Too many characters", context);
		}

	}

}
