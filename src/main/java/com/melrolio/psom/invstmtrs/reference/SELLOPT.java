/*
 * Gives typed access to an element node that holds a String OPTSELLTYPE, a double SHPERCTRCT,
 * three further String children and one nested INVSELL. Each simple child is readable as a value
 * or as its typed DataElement node and writable through a setter returning SELLOPT, so calls
 * chain. The nested INVSELL has get, set and create methods like SELLDEBT and SELLMF.
 */
package com.melrolio.psom.invstmtrs.reference;

public interface SELLOPT extends com.melrolio.sdom2.Element
{
	// getters for simple child elements
	public java.lang.String getOPTSELLTYPE();
	/**
	 * SHPERCTRCT is the only double among the simple children here; the rest are Strings.
	 */
	public double getSHPERCTRCT();
	public java.lang.String getRELFITID();
	public java.lang.String getRELTYPE();
	/**
	 * SECURED is read as a plain String; getSECUREDElement returns the SECURED DataElement, whose
	 * getValue is also a String.
	 */
	public java.lang.String getSECURED();

	// getters for element child elements
	public com.melrolio.psom.invstmtrs.reference.INVSELL getINVSELL();

	// getters for DataElement child elements
	public com.melrolio.psom.invstmtrs.reference.OPTSELLTYPE getOPTSELLTYPEElement();
	public com.melrolio.psom.invstmtrs.reference.SHPERCTRCT getSHPERCTRCTElement();
	public com.melrolio.psom.invstmtrs.reference.RELFITID getRELFITIDElement();
	/**
	 * RELFITID and RELTYPE nodes are declared in this package as String-valued DataElements with
	 * chainable setValue methods.
	 */
	public com.melrolio.psom.invstmtrs.reference.RELTYPE getRELTYPEElement();
	public com.melrolio.psom.invstmtrs.reference.SECURED getSECUREDElement();



	// setters for simple child elements
	public com.melrolio.psom.invstmtrs.reference.SELLOPT setOPTSELLTYPE(java.lang.String value);
	public com.melrolio.psom.invstmtrs.reference.SELLOPT setSHPERCTRCT(double value);
	public com.melrolio.psom.invstmtrs.reference.SELLOPT setRELFITID(java.lang.String value);
	public com.melrolio.psom.invstmtrs.reference.SELLOPT setRELTYPE(java.lang.String value);
	public com.melrolio.psom.invstmtrs.reference.SELLOPT setSECURED(java.lang.String value);

	// setters for element child elements
	public com.melrolio.psom.invstmtrs.reference.SELLOPT setINVSELL(com.melrolio.psom.invstmtrs.reference.INVSELL value);

	// factories for element child elements
	public com.melrolio.psom.invstmtrs.reference.INVSELL createINVSELL();

	/**
	 * Takes the expression as a String and declares the checked java.text.ParseException for a
	 * parse failure.
	 */
	public com.melrolio.xpath.NodeSet selectNodes(java.lang.String xpathExpression) throws java.text.ParseException;

	public void validate() throws com.melrolio.sdom2.ValidationException;

	public void recursivelyValidate() throws com.melrolio.sdom2.ValidationException;

	public void validate(com.melrolio.sdom2.ErrorHandler errorHandler);

	public void recursivelyValidate(com.melrolio.sdom2.ErrorHandler errorHandler);

	public int getLineNumber();

	public int getColumnNumber();

	/**
	 * cloneNode returns a general Node and declares CloneNotSupportedException; deepClone and
	 * shallowClone return SELLOPT without that checked exception.
	 */
	public com.melrolio.sdom2.Node cloneNode(boolean deep) throws java.lang.CloneNotSupportedException;

	public SELLOPT deepClone();

	public SELLOPT shallowClone();
}
