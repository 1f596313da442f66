/*
 * Defines the TRNUIDTYPE data type, backed by java.lang.String. Its validate rejects values longer
 * than 36 characters, and getInstance returns the one instance built when the class loads.
 */
package com.melrolio.psom.signuprq.reference.impl;

import com.melrolio.sdom2.DataValidationException;
import com.melrolio.sdom2.Node;
import com.melrolio.sdom2.reference.DataTypeBase;

public class TRNUIDTYPE_DataType extends DataTypeBase
{

	public TRNUIDTYPE_DataType()
	{
		super("TRNUIDTYPE","java.lang.String","string");
	}//end of:TRNUIDTYPE_DataType()

	public static TRNUIDTYPE_DataType getInstance()
	{
		return staticInstance;
	}//end of:getInstance()

	static TRNUIDTYPE_DataType staticInstance = new TRNUIDTYPE_DataType();

	/**
	 * Measures toString(), so a null object throws NullPointerException. A 36-character value
	 * passes, and a 37-character value throws.
	 */
	public void validate(Object object,Node node)
	{
	//Maximum number of characters......................
	if ( object.toString().length() > 36 )
	{
		throw new DataValidationException("Too many characters",node);
	}
	}//end of:validate(Object object,Node node)

}//end of:Class TRNUIDTYPE_DataType
