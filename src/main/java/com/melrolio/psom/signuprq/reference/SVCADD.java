package com.melrolio.psom.signuprq.reference;

import com.melrolio.sdom2.Element;
import com.melrolio.sdom2.ErrorHandler;
import com.melrolio.sdom2.Node;
import com.melrolio.sdom2.ValidationException;
import com.melrolio.xpath.NodeSet;

import java.text.ParseException;

/**
 * Element offering four account children: BANKACCTTO, CCACCTTO, INVACCTTO and PRESACCTTO. Each has
 * a getter, a setter and a create method. The create methods return the new child, while the
 * setters return this SVCADD, so creating a child and setting it are separate calls. selectNodes
 * returns an empty NodeSet, not null, when nothing matches, and throws ParseException on a
 * malformed XPath string. validate() throws ValidationException; the ErrorHandler overloads report
 * problems to the handler. deepClone and shallowClone return SVCADD and declare no checked
 * exception, unlike cloneNode.
 */
public interface SVCADD extends Element 
{
	/*******************************************************************************/
	/** Returns the BANKACCTTO child element. */
	public BANKACCTTO getBANKACCTTO();

	/** Returns the CCACCTTO child element. */
	public CCACCTTO getCCACCTTO();

	/** Returns the INVACCTTO child element. */
	public INVACCTTO getINVACCTTO();

	/** Returns the PRESACCTTO child element. */
	public PRESACCTTO getPRESACCTTO();

	/** Sets the BANKACCTTO child element. */
	public SVCADD setBANKACCTTO(BANKACCTTO BANKACCTTO);

	/** Sets the CCACCTTO child element. */
	public SVCADD setCCACCTTO(CCACCTTO CCACCTTO);

	/** Sets the INVACCTTO child element. */
	public SVCADD setINVACCTTO(INVACCTTO INVACCTTO);

	/** Sets the PRESACCTTO child element. */
	public SVCADD setPRESACCTTO(PRESACCTTO PRESACCTTO);

	/** Creates a new BANKACCTTO element. */
	public BANKACCTTO createBANKACCTTO();

	/** Creates a new CCACCTTO element. */
	public CCACCTTO createCCACCTTO();

	/** Creates a new INVACCTTO element. */
	public INVACCTTO createINVACCTTO();

	/** Creates a new PRESACCTTO element. */
	public PRESACCTTO createPRESACCTTO();

	/***************************************************************************/
	/** Searches for any nodes matching the XPath string specified.
		This will return NodeSet contains 0 nodes if no matching nodes are found. */
	public NodeSet selectNodes(String xpath) throws ParseException;

	/***************************************************************************/
	/** Validates this element ( includes checking required sub-elements ). */
	public void validate() throws ValidationException;

	/** Recursively validates this element and all sub-elements. */
	public void recursivelyValidate() throws ValidationException;

	/***************************************************************************/
	/** Validates this element ( includes checking required sub-elements ). */
	public void validate( ErrorHandler eh );

	/** Recursively validates this element and all sub-elements. */
	public void recursivelyValidate( ErrorHandler eh );

	/***************************************************************************/
	/** Returns the line number in the original source where this element was defined. */
	public int getLineNumber();

	/** Returns the column number in the original source where this element was defined. */
	public int getColumnNumber();

	/***************************************************************************/
	/** this method clones the current element and returns a copy. */
	public Node cloneNode(boolean deep) throws java.lang.CloneNotSupportedException;

	/** Clones the current element and returns a deep copy */
	public SVCADD deepClone();

	/** Clones the current element and returns a shallow copy */
	public SVCADD shallowClone();


}
