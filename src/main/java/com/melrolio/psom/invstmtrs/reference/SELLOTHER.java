package com.melrolio.psom.invstmtrs.reference;

/**
 * Same members as SELLSTOCK: one SELLTYPE and one INVSELL child. Setters return this SELLOTHER for
 * chaining.
 */
public interface SELLOTHER extends com.melrolio.sdom2.Element
{
	// getters for simple child elements
	public java.lang.String getSELLTYPE();

	// getters for element child elements
	public com.melrolio.psom.invstmtrs.reference.INVSELL getINVSELL();

	// getters for DataElement child elements
	public com.melrolio.psom.invstmtrs.reference.SELLTYPE getSELLTYPEElement();



	// setters for simple child elements
	public com.melrolio.psom.invstmtrs.reference.SELLOTHER setSELLTYPE(java.lang.String value);

	// setters for element child elements
	public com.melrolio.psom.invstmtrs.reference.SELLOTHER setINVSELL(com.melrolio.psom.invstmtrs.reference.INVSELL value);

	// factories for element child elements
	public com.melrolio.psom.invstmtrs.reference.INVSELL createINVSELL();

	/**
	 * ParseException is checked, so callers must handle it.
	 */
	public com.melrolio.xpath.NodeSet selectNodes(java.lang.String xpathExpression) throws java.text.ParseException;

	public void validate() throws com.melrolio.sdom2.ValidationException;

	public void recursivelyValidate() throws com.melrolio.sdom2.ValidationException;

	/**
	 * Declares no checked exception, unlike validate() with no argument.
	 */
	public void validate(com.melrolio.sdom2.ErrorHandler errorHandler);

	public void recursivelyValidate(com.melrolio.sdom2.ErrorHandler errorHandler);

	public int getLineNumber();

	public int getColumnNumber();

	/**
	 * Returns Node and can throw; deepClone and shallowClone are typed and declare none.
	 */
	public com.melrolio.sdom2.Node cloneNode(boolean deep) throws java.lang.CloneNotSupportedException;

	public SELLOTHER deepClone();

	public SELLOTHER shallowClone();
}
