/*
 * Defines the TOKENTYPE string data type as one shared instance whose validate rejects values
 * longer than ten characters.
 */
package com.melrolio.psom.invstmtrq.reference.impl;

import com.melrolio.sdom2.DataValidationException;
import com.melrolio.sdom2.Node;
import com.melrolio.sdom2.reference.DataTypeBase;

public class TOKENTYPE_DataType extends DataTypeBase
{
	static TOKENTYPE_DataType staticInstance = new TOKENTYPE_DataType();

	public TOKENTYPE_DataType()
	{
		super("TOKENTYPE", "java.lang.String", "string");
	}

	public static TOKENTYPE_DataType getInstance()
	{
		return staticInstance;
	}


	public void validate(Object obj, Node node)
	{
		// Length comes from toString: a 10-character value passes and an 11-character one throws;
		// a null obj fails here with NullPointerException.
		if(obj.toString().length() > 10)
		{
			throw new DataValidationException("Too many characters", node);
		}
	}

}
