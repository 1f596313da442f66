/*
 * Data type for TRNUID values: getInstance returns one instance created at class load, and
 * validate limits the text length.
 */
package com.melrolio.psom.signuprs.reference.impl;

import com.melrolio.sdom2.DataValidationException;
import com.melrolio.sdom2.Node;
import com.melrolio.sdom2.reference.DataTypeBase;

public class TRNUIDTYPE_DataType extends DataTypeBase
{
	static TRNUIDTYPE_DataType staticInstance = new TRNUIDTYPE_DataType();
	public TRNUIDTYPE_DataType() {
		super("TRNUIDTYPE", "java.lang.String", "string" );
		
	}
   public static TRNUIDTYPE_DataType getInstance() {
		return staticInstance;
	}

	public void validate(Object value, Node context)
   {
		// Uses the toString length, so 36 characters pass and 37 throw; a null value throws
		// NullPointerException.
		if(value.toString().length()> 36)
		{
			throw new DataValidationException("Too many characters" , context);
		}
	}



}
