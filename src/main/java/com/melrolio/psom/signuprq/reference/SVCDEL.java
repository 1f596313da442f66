package com.melrolio.psom.signuprq.reference;

import com.melrolio.sdom2.Element;
import com.melrolio.sdom2.ErrorHandler;
import com.melrolio.sdom2.Node;
import com.melrolio.sdom2.ValidationException;
import com.melrolio.xpath.NodeSet;

import java.text.ParseException;

/**
 * Element offering four account children: BANKACCTFROM, CCACCTFROM, INVACCTFROM and PRESACCTFROM.
 * They are the "FROM" counterparts of the children in SVCADD. Each has a getter, a setter and a
 * create method. The create methods return the new child, while the setters return this SVCDEL, so
 * creating a child and setting it are separate calls. selectNodes returns an empty NodeSet, not
 * null, when nothing matches, and throws ParseException on a malformed XPath string. validate()
 * throws ValidationException; the ErrorHandler overloads report problems to the handler. deepClone
 * and shallowClone return SVCDEL and declare no checked exception, unlike cloneNode.
 */
public interface SVCDEL extends Element 
{
	/*******************************************************************************/
	/** Returns the BANKACCTFROM child element. */
	public BANKACCTFROM getBANKACCTFROM();

	/** Returns the CCACCTFROM child element. */
	public CCACCTFROM getCCACCTFROM();

	/** Returns the INVACCTFROM child element. */
	public INVACCTFROM getINVACCTFROM();

	/** Returns the PRESACCTFROM child element. */
	public PRESACCTFROM getPRESACCTFROM();

	/** Sets the BANKACCTFROM child element. */
	public SVCDEL setBANKACCTFROM(BANKACCTFROM BANKACCTFROM);

	/** Sets the CCACCTFROM child element. */
	public SVCDEL setCCACCTFROM(CCACCTFROM CCACCTFROM);

	/** Sets the INVACCTFROM child element. */
	public SVCDEL setINVACCTFROM(INVACCTFROM INVACCTFROM);

	/** Sets the PRESACCTFROM child element. */
	public SVCDEL setPRESACCTFROM(PRESACCTFROM PRESACCTFROM);

	/** Creates a new BANKACCTFROM element. */
	public BANKACCTFROM createBANKACCTFROM();

	/** Creates a new CCACCTFROM element. */
	public CCACCTFROM createCCACCTFROM();

	/** Creates a new INVACCTFROM element. */
	public INVACCTFROM createINVACCTFROM();

	/** Creates a new PRESACCTFROM element. */
	public PRESACCTFROM createPRESACCTFROM();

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
	public SVCDEL deepClone();

	/** Clones the current element and returns a shallow copy */
	public SVCDEL shallowClone();


}
