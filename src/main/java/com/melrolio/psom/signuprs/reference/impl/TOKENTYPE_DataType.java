/*
 * Data type for TOKEN values: getInstance returns one shared instance created at class load, and
 * validate caps the text length.
 */
package com.melrolio.psom.signuprs.reference.impl;

import com.melrolio.sdom2.DataValidationException;
import com.melrolio.sdom2.Node;
import com.melrolio.sdom2.reference.DataTypeBase;

public class TOKENTYPE_DataType extends DataTypeBase
{
	static TOKENTYPE_DataType staticInstance = new TOKENTYPE_DataType();
	public TOKENTYPE_DataType() {
		super("TOKENTYPE", "java.lang.String", "string" );
		
	}
   public static TOKENTYPE_DataType getInstance() {
		return staticInstance;
	}

	public void validate(Object value, Node context)
   {
		// Compares the toString length, so 10 characters pass and 11 throw; a null value throws
		// NullPointerException first.
		if(value.toString().length()> 10)
		{
			throw new DataValidationException("Too many characters" , context);
		}
	}



}
