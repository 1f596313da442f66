/*
 * Defines the INTEGER type, a shared singleton backed by java.lang.Long, whose only check limits
 * the value's text form to 32 characters.
 */
package com.melrolio.psom.invstmtrs.reference.impl;

import com.melrolio.sdom2.DataValidationException;
import com.melrolio.sdom2.Node;
import com.melrolio.sdom2.reference.DataTypeBase;

public class INTEGER_DataType extends DataTypeBase
{
	static INTEGER_DataType staticInstance = new INTEGER_DataType();
	
	public static INTEGER_DataType getInstance()
	{
		return staticInstance;
	}
	
	
	public INTEGER_DataType()
	{
		super("INTEGER", "java.lang.Long", "integer");
	
	}

	public void validate(Object value, Node context)
	{
		// Calls toString with no null test, so the value must be non-null. A 33-character value is
		// rejected.
		if (value.toString().length() > 32)
			throw new DataValidationException("Too many characters", context);
			
	}

}
