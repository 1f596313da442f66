/*
 * Declares a group of seven child elements, each offered as a plain value, as its element object,
 * and through a setter typed to return ContributionPercent. Five values are doubles and two are
 * Strings, mirroring the layout of ContributionAmount. An expression query returning a NodeSet is
 * also declared.
 */
package com.melrolio.psom.invstmtrs.reference;

import com.melrolio.sdom2.ElementGroup;
import com.melrolio.xpath.NodeSet;

import java.text.ParseException;

public interface ContributionPercent extends ElementGroup {

	/**
	 * The double getters return primitives, so an absent child cannot come back as null; what they
	 * return in that case is up to the implementation.
	 */
	public double getPRETAXCONTRIBPCT();
	public double getAFTERTAXCONTRIBPCT();
	public double getMATCHCONTRIBPCT();
	public double getPROFITSHARINGCONTRIBPCT();
	public double getROLLOVERCONTRIBPCT();
	/**
	 * These two are String-typed while the five above are double, and the matching setters follow
	 * the same split.
	 */
	public String getOTHERVESTPCT();
	public String getOTHERNONVESTPCT();

	/** convenience method */
	public PRETAXCONTRIBPCT getPRETAXCONTRIBPCTElement();
	/** convenience method */
	public AFTERTAXCONTRIBPCT getAFTERTAXCONTRIBPCTElement();
	/** convenience method */
	public MATCHCONTRIBPCT getMATCHCONTRIBPCTElement();
	/** convenience method */
	public PROFITSHARINGCONTRIBPCT getPROFITSHARINGCONTRIBPCTElement();
	/** convenience method */
	public ROLLOVERCONTRIBPCT getROLLOVERCONTRIBPCTElement();
	/** convenience method */
	public OTHERVESTPCT getOTHERVESTPCTElement();
	/** convenience method */
	public OTHERNONVESTPCT getOTHERNONVESTPCTElement();

	/** convenience method */
	public ContributionPercent setPRETAXCONTRIBPCT(double value);
	/** convenience method */
	public ContributionPercent setAFTERTAXCONTRIBPCT(double value);
	/** convenience method */
	public ContributionPercent setMATCHCONTRIBPCT(double value);
	/** convenience method */
	public ContributionPercent setPROFITSHARINGCONTRIBPCT(double value);
	/** convenience method */
	public ContributionPercent setROLLOVERCONTRIBPCT(double value);
	/** convenience method */
	public ContributionPercent setOTHERVESTPCT(String value);
	/** convenience method */
	public ContributionPercent setOTHERNONVESTPCT(String value);

	/**
	 * Throws the checked java.text.ParseException for an expression it cannot parse.
	 */
	public NodeSet selectNodes(String expression) throws ParseException;
}
