package com.melrolio.psom.signuprq.reference;

import com.melrolio.ofx.types.BooleanType;
import com.melrolio.sdom2.DataElement;
import com.melrolio.sdom2.ErrorHandler;
import com.melrolio.sdom2.Node;
import com.melrolio.sdom2.ValidationException;

/**
 * Data element whose value is a BooleanType, not a String. setValue takes the typed value
 * directly, while setFromString accepts its text form and must parse it. validate() throws
 * ValidationException; validate(ErrorHandler) passes problems to the handler instead. deepClone
 * and shallowClone return REJECTIFMISSING and declare no checked exception, unlike cloneNode.
 */
public interface REJECTIFMISSING extends DataElement 
{
	/***************************************************************************/
	/** Returns the PCData value */
	public BooleanType getValue();

	/** Sets the PCData value */
	public REJECTIFMISSING setValue( BooleanType value );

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
	public REJECTIFMISSING deepClone();

	/** Clones the current element and returns a shallow copy */
	public REJECTIFMISSING shallowClone();


}
