/*
 * Gives typed access to an element node that pairs a String reason and a double amount with one
 * nested INVSELL element. INVSELL is read with getINVSELL, replaced with setINVSELL and produced
 * with createINVSELL. Value setters return SELLDEBT so they chain, and the Element getters expose
 * the SELLREASON and ACCRDINT nodes.
 */
package com.melrolio.psom.invstmtrs.reference;

public interface SELLDEBT extends com.melrolio.sdom2.Element
{
	// getters for simple child elements
	public java.lang.String getSELLREASON();
	/**
	 * ACCRDINT is read and written as a double; its node form comes from getACCRDINTElement.
	 */
	public double getACCRDINT();

	// getters for element child elements
	public com.melrolio.psom.invstmtrs.reference.INVSELL getINVSELL();

	// getters for DataElement child elements
	public com.melrolio.psom.invstmtrs.reference.SELLREASON getSELLREASONElement();
	public com.melrolio.psom.invstmtrs.reference.ACCRDINT getACCRDINTElement();



	// setters for simple child elements
	public com.melrolio.psom.invstmtrs.reference.SELLDEBT setSELLREASON(java.lang.String value);
	public com.melrolio.psom.invstmtrs.reference.SELLDEBT setACCRDINT(double value);

	// setters for element child elements
	public com.melrolio.psom.invstmtrs.reference.SELLDEBT setINVSELL(com.melrolio.psom.invstmtrs.reference.INVSELL value);

	// factories for element child elements
	public com.melrolio.psom.invstmtrs.reference.INVSELL createINVSELL();

	public com.melrolio.xpath.NodeSet selectNodes(java.lang.String xpathExpression) throws java.text.ParseException;

	/**
	 * Reports problems by throwing ValidationException; the ErrorHandler overload below returns
	 * nothing and takes a handler instead.
	 */
	public void validate() throws com.melrolio.sdom2.ValidationException;

	public void recursivelyValidate() throws com.melrolio.sdom2.ValidationException;

	public void validate(com.melrolio.sdom2.ErrorHandler errorHandler);

	public void recursivelyValidate(com.melrolio.sdom2.ErrorHandler errorHandler);

	public int getLineNumber();

	public int getColumnNumber();

	public com.melrolio.sdom2.Node cloneNode(boolean deep) throws java.lang.CloneNotSupportedException;

	public SELLDEBT deepClone();

	public SELLDEBT shallowClone();
}
