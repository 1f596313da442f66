package com.melrolio.psom.signuprq.reference;

import com.melrolio.sdom2.DataElement;
import com.melrolio.sdom2.ErrorHandler;
import com.melrolio.sdom2.Node;
import com.melrolio.sdom2.ValidationException;

/**
 * Typed wrapper for the SECURITYNAME data element, whose value is a plain String of PCData.
 * setValue stores a String as given, while setFromString parses text into the value field.
 * validate() reports a problem by throwing ValidationException; validate(ErrorHandler) passes
 * problems to the handler instead. deepClone and shallowClone return SECURITYNAME and declare no
 * checked exception, unlike cloneNode.
 */
public interface SECURITYNAME extends DataElement 
{
	/***************************************************************************/
	/** Returns the PCData value */
	public String getValue();

	/** Sets the PCData value */
	public SECURITYNAME setValue( String value );

	/** Parse the input string for the value field. */
	public void setFromString( String value );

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
	public SECURITYNAME deepClone();

	/** Clones the current element and returns a shallow copy */
	public SECURITYNAME shallowClone();


}
