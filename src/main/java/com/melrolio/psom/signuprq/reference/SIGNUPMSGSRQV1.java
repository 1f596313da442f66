package com.melrolio.psom.signuprq.reference;

import com.melrolio.sdom2.Element;
import com.melrolio.sdom2.ErrorHandler;
import com.melrolio.sdom2.Node;
import com.melrolio.sdom2.ValidationException;
import com.melrolio.xpath.NodeSet;

import java.text.ParseException;
import java.util.Iterator;

/**
 * Element holding an ordered list of SignupRequest groups. getSignupRequest(index) throws
 * IndexOutOfBoundsException for an index outside 0 to numberOfSignupRequest() minus one. The
 * iterator is a raw Iterator, so each item must be cast to SignupRequest.
 * appendSignupRequest(SignupRequest) adds an existing group and returns this SIGNUPMSGSRQV1. The
 * no-argument overload creates a new group, appends it, and returns the new SignupRequest instead.
 * selectNodes returns an empty NodeSet, not null, when nothing matches. deepClone and shallowClone
 * return SIGNUPMSGSRQV1 and declare no checked exception, unlike cloneNode.
 */
public interface SIGNUPMSGSRQV1 extends Element 
{
	/*******************************************************************************/
	/** Returns number of child:com.melrolio.psom.signuprq.reference.SignupRequest elements. */
	public int numberOfSignupRequest() throws IndexOutOfBoundsException;

	/** Returns an com.melrolio.psom.signuprq.reference.SignupRequest with the specified "index" from the sub-list of com.melrolio.psom.signuprq.reference.SignupRequest objects */
	public SignupRequest getSignupRequest( int index ) throws IndexOutOfBoundsException ;

	/** Returns a flat Iterator of com.melrolio.psom.signuprq.reference.SignupRequest objects. */
	public Iterator getSignupRequestIterator();

	/** appends a com.melrolio.psom.signuprq.reference.SignupRequest object into the list of com.melrolio.psom.signuprq.reference.SignupRequest in this element. */
	public SIGNUPMSGSRQV1 appendSignupRequest(SignupRequest SignupRequest);

	/** Creates and appends a new SignupRequest to the element. */
	public SignupRequest appendSignupRequest();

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
	public SIGNUPMSGSRQV1 deepClone();

	/** Clones the current element and returns a shallow copy */
	public SIGNUPMSGSRQV1 shallowClone();


}
