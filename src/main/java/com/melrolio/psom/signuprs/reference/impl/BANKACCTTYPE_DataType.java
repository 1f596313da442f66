package com.melrolio.psom.signuprs.reference.impl;

import com.melrolio.sdom2.DataValidationException;
import com.melrolio.sdom2.Node;
import com.melrolio.sdom2.reference.DataTypeBase;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * Enumerated string data type for BANKACCTTYPE values.
 */
public class BANKACCTTYPE_DataType
	extends DataTypeBase
{
    /**
     * One shared instance, handed out by getInstance.
     */
    static BANKACCTTYPE_DataType staticInstance = new BANKACCTTYPE_DataType();
    Set enumSet = new HashSet();

    /**
     * Create a new BANKACCTTYPE_DataType instance.
     */
    public BANKACCTTYPE_DataType()
    {
		super("BANKACCTTYPE", "java.lang.String", "string");
		enumSet.add("MONEYMRKT");
		enumSet.add("CHECKING");
		enumSet.add("SAVINGS");
		enumSet.add("CREDITLINE");
	}

    /**
     * Get the cached dataType for this type.
     *
     * @return The cached BANKACCTTYPE_DataType instance.
     */
    public static BANKACCTTYPE_DataType getInstance()
    {
		return staticInstance;
    }

    /**
     * Check that the value is not too long and is one of the enumerated values.
     */
    public void validate(Object obj, Node node)
    {
		// 10 is the length of the longest allowed value, "CREDITLINE". Longer input fails here
		// before the enumeration check, and null passes both checks.
		if (obj != null && obj.toString().length() > 10) {
			throw new DataValidationException("Too many characters", node);
		}
		// Matching is exact and case-sensitive.
		if (obj != null && !enumSet.contains(obj.toString()))
			throw new DataValidationException("Invalid enumerated value, "+obj.toString(), node);
    }

    /**
     * Return a collection of string values associated with this enumeration type.
     *
     * @return The collection of string values associated with this enumeration type.
     */
    public Set getEnumeration()
    {
		// Read-only view that still reflects the underlying set.
		return Collections.unmodifiableSet(enumSet);
    }

}
