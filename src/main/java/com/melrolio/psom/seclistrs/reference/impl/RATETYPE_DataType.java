/*
 * Defines the RATETYPE decimal type, backed by java.lang.Double, with one shared instance.
 * validate throws DataValidationException when a value's text form exceeds 32 characters, so 32
 * characters pass and 33 fail.
 */
package com.melrolio.psom.seclistrs.reference.impl;

import com.melrolio.sdom2.DataValidationException;
import com.melrolio.sdom2.Node;
import com.melrolio.sdom2.reference.DataTypeBase;

public class RATETYPE_DataType extends DataTypeBase {

	static RATETYPE_DataType staticInstance = new RATETYPE_DataType();

	public RATETYPE_DataType() {
		super("RATETYPE", "java.lang.Double", "decimal");
	}

	public static RATETYPE_DataType getInstance() {
		return staticInstance;
	}

	public void validate(Object value, Node node) {
		if (value.toString().length() > 32) {
			throw new DataValidationException("Too many characters", node);
		}
	}

} // class RATETYPE_DataType
