/*
 * Declares a group holding seven child elements, each reachable three ways: as a plain value, as
 * its element object, and through a setter typed to return ContributionAmount. Five of the values
 * are doubles and two are Strings. The group can also be queried with an expression string that
 * yields a NodeSet.
 */
package com.melrolio.psom.invstmtrs.reference;

import com.melrolio.sdom2.ElementGroup;
import com.melrolio.xpath.NodeSet;

import java.text.ParseException;

public interface ContributionAmount extends ElementGroup {

	/**
	 * These five getters return primitive doubles, so they cannot return null for an absent child;
	 * how an absent child shows up is left to the implementing class.
	 */
	public double getPRETAXCONTRIBAMT();
	public double getAFTERTAXCONTRIBAMT();
	public double getMATCHCONTRIBAMT();
	public double getPROFITSHARINGCONTRIBAMT();
	public double getROLLOVERCONTRIBAMT();
	/**
	 * These two are typed as String, unlike the five doubles above, and their setters take String
	 * too.
	 */
	public String getOTHERVESTAMT();
	public String getOTHERNONVESTAMT();

	/** convenience method */
	public PRETAXCONTRIBAMT getPRETAXCONTRIBAMTElement();
	/** convenience method */
	public AFTERTAXCONTRIBAMT getAFTERTAXCONTRIBAMTElement();
	/** convenience method */
	public MATCHCONTRIBAMT getMATCHCONTRIBAMTElement();
	/** convenience method */
	public PROFITSHARINGCONTRIBAMT getPROFITSHARINGCONTRIBAMTElement();
	/** convenience method */
	public ROLLOVERCONTRIBAMT getROLLOVERCONTRIBAMTElement();
	/** convenience method */
	public OTHERVESTAMT getOTHERVESTAMTElement();
	/** convenience method */
	public OTHERNONVESTAMT getOTHERNONVESTAMTElement();

	/** convenience method */
	public ContributionAmount setPRETAXCONTRIBAMT(double value);
	/** convenience method */
	public ContributionAmount setAFTERTAXCONTRIBAMT(double value);
	/** convenience method */
	public ContributionAmount setMATCHCONTRIBAMT(double value);
	/** convenience method */
	public ContributionAmount setPROFITSHARINGCONTRIBAMT(double value);
	/** convenience method */
	public ContributionAmount setROLLOVERCONTRIBAMT(double value);
	/** convenience method */
	public ContributionAmount setOTHERVESTAMT(String value);
	/** convenience method */
	public ContributionAmount setOTHERNONVESTAMT(String value);

	/**
	 * A malformed expression is reported through java.text.ParseException rather than an unchecked
	 * exception.
	 */
	public NodeSet selectNodes(String expression) throws ParseException;
}
