/*
 * Declares a data element that holds a BooleanType value rather than a String, with validation,
 * source position and cloning members.
 */
package com.melrolio.psom.signuprs.reference;

import com.melrolio.sdom2.DataElement;
import com.melrolio.sdom2.Node;

/**
 * Reference data element of the sdom library.
 */
public interface CHECKING extends DataElement
{
	com.melrolio.ofx.types.BooleanType getValue(); 
	CHECKING setValue( com.melrolio.ofx.types.BooleanType val ); 
	/**
	 * Takes the raw text form of the value, whereas setValue takes an already built BooleanType.
	 */
	void setFromString( String str );
	public void validate() throws com.melrolio.sdom2.ValidationException;
	public void recursivelyValidate() throws com.melrolio.sdom2.ValidationException;
	public void validate( com.melrolio.sdom2.ErrorHandler errors );
	public void recursivelyValidate( com.melrolio.sdom2.ErrorHandler errors );
	int getLineNumber(); 
	int getColumnNumber();
	public Node cloneNode( boolean recursive ) throws CloneNotSupportedException;
	CHECKING deepClone();
	CHECKING shallowClone();
}
