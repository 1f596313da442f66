/*
 * Describes the TRNUIDTYPE string type through one shared instance whose check rejects any value
 * over 36 characters.
 */
package com.melrolio.psom.signonrq.reference.impl;

import com.melrolio.sdom2.DataValidationException;
import com.melrolio.sdom2.Node;
import com.melrolio.sdom2.reference.DataTypeBase;

public class TRNUIDTYPE_DataType extends DataTypeBase
{
	static TRNUIDTYPE_DataType staticInstance = new TRNUIDTYPE_DataType();

	public TRNUIDTYPE_DataType()
	{
		super("TRNUIDTYPE", "java.lang.String", "string");
	}

	public static TRNUIDTYPE_DataType getInstance()
	{
		return staticInstance;
	}


	public void validate(Object obj, Node node)
	{
		// The length of toString() is measured: 36 characters pass and 37 throw; a null obj throws
		// NullPointerException.
		if(obj.toString().length() > 36)
		{
			throw new DataValidationException("Too many characters", node);
		}
	}

}
