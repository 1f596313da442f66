/*
 * Defines the string type PMTPRCCODES, which accepts only five fixed codes. One shared instance is
 * created when the class loads and is returned by getInstance. validate checks a value's length
 * first and then whether it is in the set, and it lets null pass.
 */
package com.melrolio.psom.billpayrs.reference.impl;

import com.melrolio.sdom2.DataValidationException;
import com.melrolio.sdom2.Node;
import com.melrolio.sdom2.reference.DataTypeBase;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public class PMTPRCCODES_DataType extends DataTypeBase
{

	/**
	 * Holds the five allowed codes, filled in by the constructor. getEnumeration hands out only a
	 * read-only view of it.
	 */
	Set	enumSet  = new HashSet();

	static PMTPRCCODES_DataType staticInstance;

	static
	{
		staticInstance = new com.melrolio.psom.billpayrs.reference.impl.PMTPRCCODES_DataType();
	}

	public PMTPRCCODES_DataType()
	{
		super("PMTPRCCODES", "java.lang.String", "string");

		enumSet.add("PROCESSEDON");
		enumSet.add("CANCELEDON");
		enumSet.add("WILLPROCESSON");
		enumSet.add("FAILEDON");
		enumSet.add("NOFUNDSON");
	}

	public static PMTPRCCODES_DataType getInstance()
	{
		return staticInstance;
	}

	public void validate(final Object obj, final Node node)
	{
		// The 13-character cap matches the longest code, WILLPROCESSON (13 characters), so every
		// listed code passes this check. Any longer string fails here before the set lookup.
		if (obj != null && obj.toString().length() > 13)
		{
			throw new DataValidationException("Too many characters", node);
		}

		if (obj != null)
		{
			// The match is exact and case-sensitive on toString(), so "processedon" or "
			// PROCESSEDON" is rejected.
			if (!this.enumSet.contains(obj.toString()))
			{
				throw new DataValidationException("Invalid enumerated value, " + obj.toString(), node);
			}
		}
	}

	public Set getEnumeration()
	{
		return Collections.unmodifiableSet(enumSet);
	}
}
