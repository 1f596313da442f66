/*
 * Gives typed access to an element node that holds a double TOTAL, three String codes and the same
 * four nested element kinds that REINVEST carries. Simple values are read as plain Java values or
 * as DataElement nodes and written through setters returning RETOFCAP for chaining. Nested
 * children have get, set and create methods, and unlike REINVEST there are no units, price or
 * charge values.
 */
package com.melrolio.psom.invstmtrs.reference;

public interface RETOFCAP extends com.melrolio.sdom2.Element
{
	// getters for simple child elements
	public double getTOTAL();
	/**
	 * SUBACCTSEC, SUBACCTFUND and INV401KSOURCE are all plain Strings here; only their Element
	 * getters return typed nodes.
	 */
	public java.lang.String getSUBACCTSEC();
	public java.lang.String getSUBACCTFUND();
	public java.lang.String getINV401KSOURCE();

	// getters for element child elements
	public com.melrolio.psom.invstmtrs.reference.INVTRAN getINVTRAN();
	public com.melrolio.psom.invstmtrs.reference.SECID getSECID();
	public com.melrolio.psom.invstmtrs.reference.CURRENCY getCURRENCY();
	public com.melrolio.psom.invstmtrs.reference.ORIGCURRENCY getORIGCURRENCY();

	// getters for DataElement child elements
	public com.melrolio.psom.invstmtrs.reference.TOTAL getTOTALElement();
	/**
	 * Each Element getter returns the child as its own typed node instead of its value;
	 * SUBACCTFUND appears here but not in REINVEST.
	 */
	public com.melrolio.psom.invstmtrs.reference.SUBACCTSEC getSUBACCTSECElement();
	public com.melrolio.psom.invstmtrs.reference.SUBACCTFUND getSUBACCTFUNDElement();
	public com.melrolio.psom.invstmtrs.reference.INV401KSOURCE getINV401KSOURCEElement();



	// setters for simple child elements
	public com.melrolio.psom.invstmtrs.reference.RETOFCAP setTOTAL(double value);
	public com.melrolio.psom.invstmtrs.reference.RETOFCAP setSUBACCTSEC(java.lang.String value);
	public com.melrolio.psom.invstmtrs.reference.RETOFCAP setSUBACCTFUND(java.lang.String value);
	public com.melrolio.psom.invstmtrs.reference.RETOFCAP setINV401KSOURCE(java.lang.String value);

	// setters for element child elements
	public com.melrolio.psom.invstmtrs.reference.RETOFCAP setINVTRAN(com.melrolio.psom.invstmtrs.reference.INVTRAN value);
	/**
	 * Nested setters take an object of the given type, and the create methods below produce
	 * objects of those types.
	 */
	public com.melrolio.psom.invstmtrs.reference.RETOFCAP setSECID(com.melrolio.psom.invstmtrs.reference.SECID value);
	public com.melrolio.psom.invstmtrs.reference.RETOFCAP setCURRENCY(com.melrolio.psom.invstmtrs.reference.CURRENCY value);
	public com.melrolio.psom.invstmtrs.reference.RETOFCAP setORIGCURRENCY(com.melrolio.psom.invstmtrs.reference.ORIGCURRENCY value);

	// factories for element child elements
	public com.melrolio.psom.invstmtrs.reference.INVTRAN createINVTRAN();
	public com.melrolio.psom.invstmtrs.reference.SECID createSECID();
	public com.melrolio.psom.invstmtrs.reference.CURRENCY createCURRENCY();
	public com.melrolio.psom.invstmtrs.reference.ORIGCURRENCY createORIGCURRENCY();

	public com.melrolio.xpath.NodeSet selectNodes(java.lang.String xpathExpression) throws java.text.ParseException;

	/**
	 * The no-argument validate and recursivelyValidate report problems by throwing
	 * ValidationException; the ErrorHandler overloads return nothing and declare no checked
	 * exception.
	 */
	public void validate() throws com.melrolio.sdom2.ValidationException;

	public void recursivelyValidate() throws com.melrolio.sdom2.ValidationException;

	public void validate(com.melrolio.sdom2.ErrorHandler errorHandler);

	public void recursivelyValidate(com.melrolio.sdom2.ErrorHandler errorHandler);

	public int getLineNumber();

	public int getColumnNumber();

	/**
	 * deepClone and shallowClone give a RETOFCAP directly, without the cast from Node and the
	 * checked CloneNotSupportedException this method needs.
	 */
	public com.melrolio.sdom2.Node cloneNode(boolean deep) throws java.lang.CloneNotSupportedException;

	public RETOFCAP deepClone();

	public RETOFCAP shallowClone();
}
