/*
 * Defines the PASSWORD data type, backed by java.lang.String, whose validate rejects any value
 * whose string form is longer than 40 characters. A single shared instance is exposed through
 * getInstance.
 */
package com.melrolio.psom.signonrq.reference.impl;

import com.melrolio.sdom2.DataValidationException;
import com.melrolio.sdom2.Node;
import com.melrolio.sdom2.reference.DataTypeBase;

public class PASSWORD_DataType extends DataTypeBase {

	/**
	 * Created eagerly when the class loads, and returned by every call to getInstance.
	 */
	static PASSWORD_DataType staticInstance = new PASSWORD_DataType();
	
	public PASSWORD_DataType() {
		super("PASSWORD", "java.lang.String", "string");
		
	}
	
	static public PASSWORD_DataType getInstance() {
		
		return staticInstance;
	}
	
	public void validate(Object o, Node errorNode) {
		
		// The limit is inclusive: 40 characters pass and 41 throw. A null value fails here with a
		// NullPointerException before the length check.
		if (o.toString().length() > 40) {
			
			throw new DataValidationException("Too many characters", errorNode);
		}
	}

}
