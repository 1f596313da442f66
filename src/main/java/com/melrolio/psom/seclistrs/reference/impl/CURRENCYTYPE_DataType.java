/*
 * Defines a string data type that accepts only currency codes from a fixed list, and shares one
 * instance through a static accessor. The constructor passes the type's name, its Java class and
 * its schema type name to the base class, then fills a hash set with three-letter codes. validate
 * tests a value's string form against a length limit and then against that set, and getEnumeration
 * exposes the set without letting callers change it.
 */
package com.melrolio.psom.seclistrs.reference.impl;

import com.melrolio.sdom2.DataValidationException;
import com.melrolio.sdom2.Node;
import com.melrolio.sdom2.reference.DataTypeBase;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public class CURRENCYTYPE_DataType extends DataTypeBase
{
	/**
	 * Shared instance, created by the static block below when the class loads; getInstance hands
	 * it out, though the public constructor still lets callers build separate instances, each with
	 * its own set.
	 */
	static CURRENCYTYPE_DataType staticInstance;

	/**
	 * Raw set of allowed codes, filled once in the constructor; lookups use equals, so they are
	 * exact and case-sensitive: "usd" is rejected where "USD" is accepted.
	 */
	Set enumSet;
	public CURRENCYTYPE_DataType()
	{
		super("CURRENCYTYPE","java.lang.String","string");
		// The order of the adds below does not matter, because HashSet keeps no order and a
		// repeated code would simply be ignored.
		enumSet = new HashSet();
		enumSet.add("YDD");
		enumSet.add("TWD");
		enumSet.add("KES");
		enumSet.add("LKR");
		enumSet.add("RWF");
		enumSet.add("SDP");
		enumSet.add("GRD");
		enumSet.add("IEP");
		enumSet.add("AFA");
		enumSet.add("CRC");
		enumSet.add("FKP");
		enumSet.add("HKD");
		enumSet.add("ARA");
		enumSet.add("IQD");
		enumSet.add("SCR");
		enumSet.add("VUV");
		enumSet.add("DKK");
		enumSet.add("KPW");
		enumSet.add("IDR");
		enumSet.add("SOS");
		enumSet.add("AED");
		enumSet.add("BWP");
		enumSet.add("ADP");
		enumSet.add("FJD");
		enumSet.add("MOP");
		enumSet.add("NIC");
		enumSet.add("DJF");
		enumSet.add("SBD");
		enumSet.add("ECS");
		enumSet.add("PHP");
		enumSet.add("THB");
		enumSet.add("LUF");
		enumSet.add("FIM");
		enumSet.add("TTD");
		enumSet.add("SZL");
		enumSet.add("MNT");
		enumSet.add("SAR");
		enumSet.add("HUF");
		enumSet.add("COP");
		enumSet.add("QAR");
		enumSet.add("PTE");
		enumSet.add("GBP");
		enumSet.add("BIF");
		enumSet.add("INR");
		enumSet.add("ZRZ");
		enumSet.add("MZM");
		enumSet.add("UYP");
		enumSet.add("AOK");
		enumSet.add("BUK");
		enumSet.add("PGK");
		enumSet.add("SYP");
		enumSet.add("OMR");
		enumSet.add("NGN");
		enumSet.add("CNY");
		enumSet.add("GNF");
		enumSet.add("HTG");
		enumSet.add("MAD");
		enumSet.add("MYR");
		enumSet.add("LSL");
		enumSet.add("BHD");
		enumSet.add("SLL");
		enumSet.add("BTN");
		enumSet.add("TRL");
		enumSet.add("KMF");
		enumSet.add("ANG");
		enumSet.add("KYD");
		enumSet.add("GMD");
		enumSet.add("CAD");
		enumSet.add("BGL");
		enumSet.add("VEB");
		enumSet.add("ILS");
		enumSet.add("MXP");
		enumSet.add("GYD");
		enumSet.add("CYP");
		enumSet.add("LRD");
		enumSet.add("PEI");
		enumSet.add("BSD");
		enumSet.add("CLP");
		enumSet.add("FRF");
		enumSet.add("CLF");
		enumSet.add("ALL");
		enumSet.add("MWK");
		enumSet.add("TPE");
		enumSet.add("BRC");
		enumSet.add("DEM");
		enumSet.add("KWD");
		enumSet.add("NPR");
		enumSet.add("GWP");
		enumSet.add("SVC");
		enumSet.add("JPY");
		enumSet.add("MVR");
		enumSet.add("BEF");
		enumSet.add("TOP");
		enumSet.add("YUD");
		enumSet.add("SUR");
		enumSet.add("ROL");
		enumSet.add("BDT");
		enumSet.add("DDM");
		enumSet.add("AWG");
		enumSet.add("NOK");
		enumSet.add("MUR");
		enumSet.add("ZAR");
		enumSet.add("SHP");
		enumSet.add("VND");
		enumSet.add("TZS");
		enumSet.add("GIP");
		enumSet.add("TND");
		enumSet.add("CVE");
		enumSet.add("ZMK");
		enumSet.add("JOD");
		enumSet.add("LBP");
		enumSet.add("UGS");
		enumSet.add("STD");
		enumSet.add("WST");
		enumSet.add("KHR");
		enumSet.add("DOP");
		enumSet.add("CUP");
		enumSet.add("MTL");
		enumSet.add("SGD");
		enumSet.add("NZD");
		enumSet.add("USD");
		enumSet.add("BOB");
		enumSet.add("HNL");
		enumSet.add("ITL");
		enumSet.add("PAB");
		enumSet.add("GTQ");
		enumSet.add("AUD");
		enumSet.add("GHC");
		enumSet.add("LAK");
		enumSet.add("MGF");
		enumSet.add("BBD");
		enumSet.add("CHF");
		enumSet.add("PYG");
		enumSet.add("PLZ");
		enumSet.add("YER");
		enumSet.add("ATS");
		enumSet.add("ETB");
		enumSet.add("BND");
		enumSet.add("EGP");
		enumSet.add("JMD");
		enumSet.add("DZD");
		enumSet.add("ISK");
		enumSet.add("SRG");
		enumSet.add("LYD");
		enumSet.add("BZD");
		enumSet.add("ESP");
		enumSet.add("KRW");
		enumSet.add("NLG");
		enumSet.add("MRO");
		enumSet.add("ZWD");
		enumSet.add("SEK");
		enumSet.add("CSK");
		enumSet.add("IRR");
		enumSet.add("PKR");
		enumSet.add("BMD");
	}
	static
	{
		staticInstance = new CURRENCYTYPE_DataType();
	}
	static public CURRENCYTYPE_DataType getInstance()
	{
		return staticInstance;
	}
	/**
	 * Validate the given value ( usually the value of the data content of
	 * the element specified by the given node ) is valid for the given data
	 * type.
	 * @param dataValue - a Java object
	 * @param context - A Node object ( usually the owning element ) to provide
	 * 			context information in the exception.
	 * @throws DataValidationException - if the value does
	 * 			not meet the requirements for this data type.
	 */
	public void validate(Object dataValue,Node context)
	{
		// Null passes both checks, so an absent value is accepted. The length test runs first:
		// "DOLLARS_USA" (11 characters) fails as too long before any lookup, while "EURO" (4
		// characters) passes it and then fails as an invalid enumerated value.
		if(dataValue != null && dataValue.toString().length() > 10)
		{
			throw new DataValidationException("Too many characters",context);
		}
		// The lookup uses the value's toString result, so a non-String object passes when its
		// string form equals a listed code.
		if(dataValue != null && !enumSet.contains(dataValue.toString()))
		{
			throw new DataValidationException("Invalid enumerated value, " + dataValue.toString(),context);
		}
	}
	public java.util.Set getEnumeration()
	{
		// Read-only view backed by the live set: callers see any later change to enumSet, but
		// their own add or remove calls throw UnsupportedOperationException.
		return Collections.unmodifiableSet(enumSet);
	}
}
