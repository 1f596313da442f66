package com.melrolio.psom.signuprq.reference.impl;

import com.melrolio.sdom2.DataValidationException;
import com.melrolio.sdom2.Node;
import com.melrolio.sdom2.reference.DataTypeBase;

/**
 * String data type that allows at most 10 characters.
 */
public class TOKENTYPE_DataType extends DataTypeBase
{

	public TOKENTYPE_DataType()
	{
		super("TOKENTYPE","java.lang.String","string");
	}//end of:TOKENTYPE_DataType()

	public static TOKENTYPE_DataType getInstance()
	{
		return staticInstance;
	}//end of:getInstance()

	static TOKENTYPE_DataType staticInstance = new TOKENTYPE_DataType();

	public void validate(Object object,Node node)
	{
	//Maximum number of characters......................
	if ( object.toString().length() > 10 )
	{
		throw new DataValidationException("Too many characters",node);
	}
	}//end of:validate(Object object,Node node)

}//end of:Class TOKENTYPE_DataType
