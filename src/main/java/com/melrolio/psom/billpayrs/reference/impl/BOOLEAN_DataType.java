package com.melrolio.psom.billpayrs.reference.impl;

import com.melrolio.sdom2.DataValidationException;
import com.melrolio.sdom2.Node;
import com.melrolio.sdom2.reference.DataTypeBase;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * BOOLEAN simple data type implementation.
 */
public class BOOLEAN_DataType extends DataTypeBase
{
	/**
	 * Shared instance returned by getInstance. The class can still be constructed directly.
	 */
	static BOOLEAN_DataType staticInstance = new BOOLEAN_DataType();
	Set enumSet;

	/**
	 * Constructor
	 */
	public BOOLEAN_DataType()
	{
		super("BOOLEAN", "com.melrolio.ofx.types.BooleanType","boolean");
		enumSet = new HashSet();
		enumSet.add("N");
		enumSet.add("Y");
	}

	/**
	 * Static instance accessor.
	 */
	public static BOOLEAN_DataType getInstance()
	{
		return staticInstance;
	}

	/**
	 * Validates an object as this type.  If the validation is unsuccessful a
	 * DataValidationException is thrown.
	 */
	public void validate(Object obj, Node contextNode)
	{
		// Null passes both checks. Longer values fail on length before the enumeration is
		// consulted, so "Yes" reports too many characters.
		if(obj != null && obj.toString().length()>1)
		throw new DataValidationException("Too many characters",contextNode);

		// The match is case-sensitive, so "y" and the empty string are rejected.
		if (obj != null && !enumSet.contains(obj.toString()))
			throw new DataValidationException("Invalid enumerated value, "+ (obj.toString()), contextNode);
	}

	public Set getEnumeration()
	{
		// Callers get a read-only view and cannot change the accepted values.
		return Collections.unmodifiableSet(enumSet);
	}
}
