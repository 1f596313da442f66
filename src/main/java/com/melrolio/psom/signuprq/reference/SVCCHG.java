package com.melrolio.psom.signuprq.reference;

import com.melrolio.sdom2.Element;
import com.melrolio.sdom2.ErrorHandler;
import com.melrolio.sdom2.Node;
import com.melrolio.sdom2.ValidationException;
import com.melrolio.xpath.NodeSet;

import java.text.ParseException;

/**
 * Element with two optional children, FromAccount and ToAccount, so either getter may return null.
 * The create methods return the new child, and the setters return this SVCCHG, so creating a child
 * and setting it are separate calls. selectNodes returns an empty NodeSet, not null, when nothing
 * matches. validate() throws ValidationException, while the ErrorHandler overloads report problems
 * to the handler. deepClone and shallowClone return SVCCHG and declare no checked exception,
 * unlike cloneNode.
 */
public interface SVCCHG extends Element 
{
	/*******************************************************************************/
	/** Returns the FromAccount child element.
		It is optional. */
	public FromAccount getFromAccount();

	/** Returns the ToAccount child element.
		It is optional. */
	public ToAccount getToAccount();

	/** Sets the FromAccount child element.
		It is optional. */
	public SVCCHG setFromAccount( FromAccount FromAccount );

	/** Sets the ToAccount child element.
		It is optional. */
	public SVCCHG setToAccount( ToAccount ToAccount );

	/** Creates a new FromAccount element. */
	public FromAccount createFromAccount();

	/** Creates a new ToAccount element. */
	public ToAccount createToAccount();

	/*******************************************************************************/
	/** Searches for any nodes matching the XPath string specified.
		This will return NodeSet contains 0 nodes if no matching nodes are found. */
	public NodeSet selectNodes(String xpath) throws ParseException;

	/*******************************************************************************/
	/** Validates this element ( includes checking required sub-elements ). */
	public void validate() throws ValidationException;

	/** Recursively validates this element and all sub-elements. */
	public void recursivelyValidate() throws ValidationException;

	/*******************************************************************************/
	/** Validates this element ( includes checking required sub-elements ). */
	public void validate( ErrorHandler eh );

	/** Recursively validates this element and all sub-elements. */
	public void recursivelyValidate( ErrorHandler eh );

	/*******************************************************************************/
	/** Returns the line number in the original source where this element was defined. */
	public int getLineNumber();

	/** Returns the column number in the original source where this element was defined. */
	public int getColumnNumber();

	/*******************************************************************************/
	/** this method clones the current element and returns a copy. */
	public Node cloneNode(boolean deep) throws java.lang.CloneNotSupportedException;

	/** Clones the current element and returns a deep copy */
	public SVCCHG deepClone();

	/** Clones the current element and returns a shallow copy */
	public SVCCHG shallowClone();


}
