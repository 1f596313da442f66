/*
 * Gives typed access to one sdom2 element node that holds amounts, a count, String codes, a
 * BooleanType flag and four nested elements. Each simple child can be read as a plain value or as
 * its DataElement node. It is written through a setter that returns REINVEST, so setter calls
 * chain. Nested children are read, replaced or built through paired get, set and create methods,
 * and validation and cloning each come in two styles.
 */
package com.melrolio.psom.invstmtrs.reference;

public interface REINVEST extends com.melrolio.sdom2.Element
{
	// getters for simple child elements
	public java.lang.String getINCOMETYPE();
	public double getTOTAL();
	public java.lang.String getSUBACCTSEC();
	/**
	 * UNITS is carried as a long while the price and charges are doubles, so a fractional count
	 * cannot go in through setUNITS or come back from getUNITS.
	 */
	public long getUNITS();
	public double getUNITPRICE();
	public double getCOMMISSION();
	public double getTAXES();
	public double getFEES();
	public double getLOAD();
	/**
	 * TAXEXEMPT comes back as the library's BooleanType rather than a Java boolean, so it cannot
	 * be used directly as an if condition.
	 */
	public com.melrolio.ofx.types.BooleanType getTAXEXEMPT();
	public java.lang.String getINV401KSOURCE();

	// getters for element child elements
	public com.melrolio.psom.invstmtrs.reference.INVTRAN getINVTRAN();
	public com.melrolio.psom.invstmtrs.reference.SECID getSECID();
	public com.melrolio.psom.invstmtrs.reference.CURRENCY getCURRENCY();
	public com.melrolio.psom.invstmtrs.reference.ORIGCURRENCY getORIGCURRENCY();

	// getters for DataElement child elements
	public com.melrolio.psom.invstmtrs.reference.INCOMETYPE getINCOMETYPEElement();
	/**
	 * The Element getters return the child node itself as its own typed object rather than its
	 * value, for callers that need the node and not just its content.
	 */
	public com.melrolio.psom.invstmtrs.reference.TOTAL getTOTALElement();
	public com.melrolio.psom.invstmtrs.reference.SUBACCTSEC getSUBACCTSECElement();
	public com.melrolio.psom.invstmtrs.reference.UNITS getUNITSElement();
	public com.melrolio.psom.invstmtrs.reference.UNITPRICE getUNITPRICEElement();
	public com.melrolio.psom.invstmtrs.reference.COMMISSION getCOMMISSIONElement();
	public com.melrolio.psom.invstmtrs.reference.TAXES getTAXESElement();
	public com.melrolio.psom.invstmtrs.reference.FEES getFEESElement();
	public com.melrolio.psom.invstmtrs.reference.LOAD getLOADElement();
	public com.melrolio.psom.invstmtrs.reference.TAXEXEMPT getTAXEXEMPTElement();
	public com.melrolio.psom.invstmtrs.reference.INV401KSOURCE getINV401KSOURCEElement();



	// setters for simple child elements
	public com.melrolio.psom.invstmtrs.reference.REINVEST setINCOMETYPE(java.lang.String value);
	public com.melrolio.psom.invstmtrs.reference.REINVEST setTOTAL(double value);
	public com.melrolio.psom.invstmtrs.reference.REINVEST setSUBACCTSEC(java.lang.String value);
	public com.melrolio.psom.invstmtrs.reference.REINVEST setUNITS(long value);
	public com.melrolio.psom.invstmtrs.reference.REINVEST setUNITPRICE(double value);
	public com.melrolio.psom.invstmtrs.reference.REINVEST setCOMMISSION(double value);
	public com.melrolio.psom.invstmtrs.reference.REINVEST setTAXES(double value);
	public com.melrolio.psom.invstmtrs.reference.REINVEST setFEES(double value);
	public com.melrolio.psom.invstmtrs.reference.REINVEST setLOAD(double value);
	public com.melrolio.psom.invstmtrs.reference.REINVEST setTAXEXEMPT(com.melrolio.ofx.types.BooleanType value);
	public com.melrolio.psom.invstmtrs.reference.REINVEST setINV401KSOURCE(java.lang.String value);

	// setters for element child elements
	public com.melrolio.psom.invstmtrs.reference.REINVEST setINVTRAN(com.melrolio.psom.invstmtrs.reference.INVTRAN value);
	/**
	 * Nested setters take an object of the matching type; createSECID and the other create methods
	 * below return an object of that type.
	 */
	public com.melrolio.psom.invstmtrs.reference.REINVEST setSECID(com.melrolio.psom.invstmtrs.reference.SECID value);
	public com.melrolio.psom.invstmtrs.reference.REINVEST setCURRENCY(com.melrolio.psom.invstmtrs.reference.CURRENCY value);
	public com.melrolio.psom.invstmtrs.reference.REINVEST setORIGCURRENCY(com.melrolio.psom.invstmtrs.reference.ORIGCURRENCY value);

	// factories for element child elements
	public com.melrolio.psom.invstmtrs.reference.INVTRAN createINVTRAN();
	public com.melrolio.psom.invstmtrs.reference.SECID createSECID();
	public com.melrolio.psom.invstmtrs.reference.CURRENCY createCURRENCY();
	public com.melrolio.psom.invstmtrs.reference.ORIGCURRENCY createORIGCURRENCY();

	/**
	 * The expression is passed as a String, and a parse failure surfaces as the checked
	 * java.text.ParseException.
	 */
	public com.melrolio.xpath.NodeSet selectNodes(java.lang.String xpathExpression) throws java.text.ParseException;

	public void validate() throws com.melrolio.sdom2.ValidationException;

	public void recursivelyValidate() throws com.melrolio.sdom2.ValidationException;

	/**
	 * This overload returns void and declares no checked exception, so problems go to the given
	 * ErrorHandler instead of being thrown as in validate().
	 */
	public void validate(com.melrolio.sdom2.ErrorHandler errorHandler);

	public void recursivelyValidate(com.melrolio.sdom2.ErrorHandler errorHandler);

	public int getLineNumber();

	public int getColumnNumber();

	/**
	 * cloneNode returns the general Node and declares CloneNotSupportedException; deepClone and
	 * shallowClone return REINVEST and declare no checked exception, so callers need no cast or
	 * catch.
	 */
	public com.melrolio.sdom2.Node cloneNode(boolean deep) throws java.lang.CloneNotSupportedException;

	public REINVEST deepClone();

	public REINVEST shallowClone();
}
