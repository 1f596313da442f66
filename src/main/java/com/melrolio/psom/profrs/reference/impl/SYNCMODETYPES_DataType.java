/*
 * Restricts a string value to the enumeration {"LITE", "FULL"}, after a four-character length
 * check; getInstance hands out one shared instance.
 */
package com.melrolio.psom.profrs.reference.impl;

import com.melrolio.sdom2.DataValidationException;
import com.melrolio.sdom2.Node;
import com.melrolio.sdom2.reference.DataTypeBase;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public class SYNCMODETYPES_DataType extends DataTypeBase
{
	static SYNCMODETYPES_DataType staticInstance = new SYNCMODETYPES_DataType();

	Set enumSet = new HashSet();

	public SYNCMODETYPES_DataType()
	{
		super("SYNCMODETYPES", "java.lang.String", "string");
		enumSet.add("LITE");
		enumSet.add("FULL");
	}

	public static SYNCMODETYPES_DataType getInstance()
	{
		return staticInstance;
	}

	/**
	 * A null value passes both checks. Other values go through toString: "FULLY" fails the length
	 * check, and "LIT" fails the enumeration check.
	 */
	public void validate(Object value,Node node)
	{
		if (value != null && (value.toString()).length() > 4)
			throw new DataValidationException("Too many characters",node);

		if (value != null && !enumSet.contains(value.toString()))
			throw new DataValidationException("Invalid enumerated value, " + value.toString(),node);
	}

	public Set getEnumeration()
	{
		// Returns a read-only view, so callers cannot widen the allowed set.
		return Collections.unmodifiableSet(enumSet);
	}
}
