/*
 * Defines the SEVERITYCODETYPE string data type, whose allowed values are INFO, ERROR and WARN.
 * Its validate method rejects null-free values longer than five characters and then any value not
 * in that set. A single shared instance is returned by getInstance.
 */
package com.melrolio.psom.profrs.reference.impl;

import com.melrolio.sdom2.DataValidationException;
import com.melrolio.sdom2.Node;
import com.melrolio.sdom2.reference.DataTypeBase;

import java.util.Collections;

public class SEVERITYCODETYPE_DataType extends DataTypeBase
{

	static SEVERITYCODETYPE_DataType staticInstance = new SEVERITYCODETYPE_DataType();
	java.util.Set enumSet = new java.util.HashSet();

	public SEVERITYCODETYPE_DataType()
	{
		super("SEVERITYCODETYPE", "java.lang.String", "string");
		
		enumSet.add("INFO");
		enumSet.add("ERROR");
		enumSet.add("WARN");

	}

	public static SEVERITYCODETYPE_DataType getInstance()
	{
		return staticInstance;
	}

	public void validate(Object o, Node context)
	{
		// The length check runs first, so "WARNING" (7 characters) fails with "Too many
		// characters" before the set lookup; null passes both checks.
		if (o != null && o.toString().length() > 5)
		{
			throw new DataValidationException("Too many characters", context);
		}

		if (o != null)
		{
			if (!enumSet.contains(o.toString()))
			{
				throw new DataValidationException("Invalid enumerated value, " + o.toString(), context);
			}
		}
	}

	public java.util.Set getEnumeration()
	{
		// Callers get a read-only view, so the allowed set cannot be changed from outside.
		return Collections.unmodifiableSet(enumSet);
	}

}
