/*
 * Models a small element node with two String children, each available as a plain value or as its
 * DataElement node and settable through setters that return SECID for chaining. It has no nested
 * element children and so no create methods. REINVEST and RETOFCAP return it from getSECID.
 */
package com.melrolio.psom.invstmtrs.reference;

public interface SECID extends com.melrolio.sdom2.Element
{
	// getters for simple child elements
	public java.lang.String getUNIQUEID();
	public java.lang.String getUNIQUEIDTYPE();

	// getters for DataElement child elements
	public com.melrolio.psom.invstmtrs.reference.UNIQUEID getUNIQUEIDElement();
	public com.melrolio.psom.invstmtrs.reference.UNIQUEIDTYPE getUNIQUEIDTYPEElement();



	// setters for simple child elements
	public com.melrolio.psom.invstmtrs.reference.SECID setUNIQUEID(java.lang.String value);
	public com.melrolio.psom.invstmtrs.reference.SECID setUNIQUEIDTYPE(java.lang.String value);

	/**
	 * The expression is a String; a parse failure arrives as the checked java.text.ParseException.
	 */
	public com.melrolio.xpath.NodeSet selectNodes(java.lang.String xpathExpression) throws java.text.ParseException;

	public void validate() throws com.melrolio.sdom2.ValidationException;

	public void recursivelyValidate() throws com.melrolio.sdom2.ValidationException;

	public void validate(com.melrolio.sdom2.ErrorHandler errorHandler);

	public void recursivelyValidate(com.melrolio.sdom2.ErrorHandler errorHandler);

	public int getLineNumber();

	public int getColumnNumber();

	public com.melrolio.sdom2.Node cloneNode(boolean deep) throws java.lang.CloneNotSupportedException;

	public SECID deepClone();

	public SECID shallowClone();
}
