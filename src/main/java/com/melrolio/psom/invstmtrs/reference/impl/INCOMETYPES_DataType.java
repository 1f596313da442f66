/*
 * Defines the INCOMETYPES string type as a shared singleton that accepts only five fixed income
 * codes of at most ten characters.
 */
package com.melrolio.psom.invstmtrs.reference.impl;

import com.melrolio.sdom2.DataValidationException;
import com.melrolio.sdom2.Node;
import com.melrolio.sdom2.reference.DataTypeBase;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public class INCOMETYPES_DataType extends DataTypeBase
{
	static INCOMETYPES_DataType staticInstance = new INCOMETYPES_DataType();
	
	public static INCOMETYPES_DataType getInstance()
	{
		return staticInstance;
	}
	
	Set enumSet;

	public INCOMETYPES_DataType()
	{
		super("INCOMETYPES", "java.lang.String", "string");
	
		enumSet = new HashSet();

		enumSet.add("MISC");

		enumSet.add("INTEREST");

		enumSet.add("DIV");

		enumSet.add("CGLONG");

		enumSet.add("CGSHORT");

	}

	public void validate(Object value, Node context)
	{
		// Null passes both checks. Length is tested first, so a fourteen-character value fails as
		// too many characters before the enumeration lookup. Matching is exact and case-sensitive,
		// so "div" is rejected.
		if ((value != null) && (value.toString().length() > 10))
			throw new DataValidationException("Too many characters", context);
			
		if ((value != null) && !enumSet.contains(value.toString()))
			throw new DataValidationException(new StringBuffer("Invalid enumerated value, ").append(value.toString()).toString(), context);
	}

	public Set getEnumeration() { return Collections.unmodifiableSet(enumSet); }

}
