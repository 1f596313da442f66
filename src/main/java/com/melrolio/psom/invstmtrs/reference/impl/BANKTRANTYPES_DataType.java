package com.melrolio.psom.invstmtrs.reference.impl;

import com.melrolio.sdom2.DataValidationException;
import com.melrolio.sdom2.Node;
import com.melrolio.sdom2.reference.DataTypeBase;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * Enumerated string data type for BANKTRANTYPES values.
 */
public class BANKTRANTYPES_DataType
	extends DataTypeBase
{
    /**
     * One shared instance, handed out by getInstance.
     */
    static BANKTRANTYPES_DataType staticInstance = new BANKTRANTYPES_DataType();
    Set enumSet = new HashSet();

    /**
     * Create a new BANKTRANTYPES_DataType instance.
     */
    public BANKTRANTYPES_DataType()
    {
		super("BANKTRANTYPES", "java.lang.String", "string");
		enumSet.add("INT");
		enumSet.add("FEE");
		enumSet.add("POS");
		enumSet.add("DEP");
		enumSet.add("OTHER");
		enumSet.add("DEBIT");
		enumSet.add("DIRECTDEP");
		enumSet.add("SRVCHG");
		enumSet.add("PAYMENT");
		enumSet.add("ATM");
		enumSet.add("CASH");
		enumSet.add("DIV");
		enumSet.add("XFER");
		enumSet.add("DIRECTDEBIT");
		enumSet.add("CHECK");
		enumSet.add("REPEATPMT");
		enumSet.add("CREDIT");
	}

    /**
     * Get the cached dataType for this type.
     *
     * @return The cached BANKTRANTYPES_DataType instance.
     */
    public static BANKTRANTYPES_DataType getInstance()
    {
		return staticInstance;
    }

    /**
     * Check that the value is not too long and is one of the enumerated values.
     */
    public void validate(Object obj, Node node)
    {
		// 11 is the length of the longest allowed value, "DIRECTDEBIT". Longer input fails with
		// the length message instead of the enumeration message. Null passes both checks.
		if (obj != null && obj.toString().length() > 11) {
			throw new DataValidationException("Too many characters", node);
		}
		// Matching is exact and case-sensitive, so for example "int" is rejected.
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
		// Callers cannot modify the returned set, but it still reflects the underlying set.
		return Collections.unmodifiableSet(enumSet);
    }

}
