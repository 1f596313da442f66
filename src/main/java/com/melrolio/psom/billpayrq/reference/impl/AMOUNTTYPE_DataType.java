/*
 * Defines the AMOUNTTYPE data type over java.lang.Double and "decimal", with one instance created
 * at class load and returned by getInstance.
 */
package com.melrolio.psom.billpayrq.reference.impl;

import com.melrolio.sdom2.DataValidationException;
import com.melrolio.sdom2.Node;
import com.melrolio.sdom2.reference.DataTypeBase;

public class AMOUNTTYPE_DataType
	extends DataTypeBase
{
	static AMOUNTTYPE_DataType staticInstance = null;

	static
	{
		staticInstance = new AMOUNTTYPE_DataType();
	}

	public AMOUNTTYPE_DataType()
	{
		super("AMOUNTTYPE", "java.lang.Double", "decimal");
	}

	public static AMOUNTTYPE_DataType getInstance()
	{
		return staticInstance;
	}

	/**
	 * Checks only the length of toString(): 32 characters pass, 33 throw DataValidationException.
	 */
	public void validate(Object o, Node location)
	{
        String copyObj = null;
        copyObj = o.toString();

		if (copyObj.length() > 32)
		{
			throw new DataValidationException ("Too many characters", location);
		}

	}
}
