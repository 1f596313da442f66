/*
 * Describes the DATETIME data type and checks only the length of a value's string form, rejecting
 * anything over 32 characters; getInstance returns one shared instance that element classes use as
 * their data type.
 */
package com.melrolio.psom.signonrs.reference.impl;

import com.melrolio.sdom2.DataValidationException;
import com.melrolio.sdom2.Node;
import com.melrolio.sdom2.reference.DataTypeBase;

/**
 * @see com.melrolio.sdom2.DataType
 */
public class DATETIME_DataType
extends DataTypeBase
{
	static DATETIME_DataType staticInstance = new DATETIME_DataType();

	public DATETIME_DataType()
	{
		super("DATETIME","com.melrolio.ofx.types.DateTimeType","dateTime");
	}

	// static accessor method
	public static DATETIME_DataType getInstance(){ return staticInstance; }


	public void validate(Object in, Node valueNode){

		// only the maximum length of 32 characters is checked
		if(in.toString().length() > 32) {
			// The input must be non-null because toString is called on it; a 33-character value is
			// rejected here while exactly 32 passes, and the exception is tied to valueNode.
			throw new DataValidationException("Too many characters", valueNode);
		}
		return;
	}
}
