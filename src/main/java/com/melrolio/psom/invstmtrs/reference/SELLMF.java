/*
 * Gives typed access to an element node that holds a String SELLTYPE, a double AVGCOSTBASIS, a
 * String RELFITID and one nested INVSELL. The nested INVSELL follows the same get, set and create
 * pattern as in SELLDEBT. Value setters return SELLMF for chaining, and each simple child also has
 * an Element getter returning its typed node.
 */
package com.melrolio.psom.invstmtrs.reference;

public interface SELLMF extends com.melrolio.sdom2.Element
{
	// getters for simple child elements
	public java.lang.String getSELLTYPE();
	/**
	 * AVGCOSTBASIS is a double here, whereas the other two simple children are Strings.
	 */
	public double getAVGCOSTBASIS();
	public java.lang.String getRELFITID();

	// getters for element child elements
	public com.melrolio.psom.invstmtrs.reference.INVSELL getINVSELL();

	// getters for DataElement child elements
	public com.melrolio.psom.invstmtrs.reference.SELLTYPE getSELLTYPEElement();
	public com.melrolio.psom.invstmtrs.reference.AVGCOSTBASIS getAVGCOSTBASISElement();
	/**
	 * Returns the RELFITID DataElement declared in this package, whose getValue gives a String,
	 * the same type that getRELFITID returns.
	 */
	public com.melrolio.psom.invstmtrs.reference.RELFITID getRELFITIDElement();



	// setters for simple child elements
	public com.melrolio.psom.invstmtrs.reference.SELLMF setSELLTYPE(java.lang.String value);
	public com.melrolio.psom.invstmtrs.reference.SELLMF setAVGCOSTBASIS(double value);
	public com.melrolio.psom.invstmtrs.reference.SELLMF setRELFITID(java.lang.String value);

	// setters for element child elements
	public com.melrolio.psom.invstmtrs.reference.SELLMF setINVSELL(com.melrolio.psom.invstmtrs.reference.INVSELL value);

	// factories for element child elements
	public com.melrolio.psom.invstmtrs.reference.INVSELL createINVSELL();

	public com.melrolio.xpath.NodeSet selectNodes(java.lang.String xpathExpression) throws java.text.ParseException;

	public void validate() throws com.melrolio.sdom2.ValidationException;

	public void recursivelyValidate() throws com.melrolio.sdom2.ValidationException;

	public void validate(com.melrolio.sdom2.ErrorHandler errorHandler);

	public void recursivelyValidate(com.melrolio.sdom2.ErrorHandler errorHandler);

	public int getLineNumber();

	public int getColumnNumber();

	public com.melrolio.sdom2.Node cloneNode(boolean deep) throws java.lang.CloneNotSupportedException;

	/**
	 * Returns SELLMF directly, unlike cloneNode, which yields a Node and declares
	 * CloneNotSupportedException.
	 */
	public SELLMF deepClone();

	public SELLMF shallowClone();
}
