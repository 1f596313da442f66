/*
 * Declares a data element whose content is a single String. It offers typed and text setters, two
 * styles of validation, source position lookup and cloning.
 */
package com.melrolio.psom.signuprs.reference;

import com.melrolio.sdom2.DataElement;
import com.melrolio.sdom2.Node;

/**
 * Reference data element of the sdom library.
 */
public interface BRANCHID extends DataElement
{
	java.lang.String getValue(); 
	BRANCHID setValue( java.lang.String val ); 
	void setFromString( String str );
	/**
	 * Throws ValidationException on failure, while the ErrorHandler overload below takes the
	 * report instead.
	 */
	public void validate() throws com.melrolio.sdom2.ValidationException;
	public void recursivelyValidate() throws com.melrolio.sdom2.ValidationException;
	public void validate( com.melrolio.sdom2.ErrorHandler errors );
	public void recursivelyValidate( com.melrolio.sdom2.ErrorHandler errors );
	int getLineNumber(); 
	int getColumnNumber();
	public Node cloneNode( boolean recursive ) throws CloneNotSupportedException;
	BRANCHID deepClone();
	BRANCHID shallowClone();
}
