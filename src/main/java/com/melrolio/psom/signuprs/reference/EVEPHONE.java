/*
 * Declares the String data element for the EVEPHONE child of CHGUSERINFORS, offering value access,
 * text parsing, validation, source position and narrowed cloning.
 */
package com.melrolio.psom.signuprs.reference;

import com.melrolio.sdom2.DataElement;
import com.melrolio.sdom2.Node;

/**
 * Reference data element of the sdom library.
 */
public interface EVEPHONE extends DataElement
{
	java.lang.String getValue(); 
	EVEPHONE setValue( java.lang.String val ); 
	void setFromString( String str );
	public void validate() throws com.melrolio.sdom2.ValidationException;
	public void recursivelyValidate() throws com.melrolio.sdom2.ValidationException;
	public void validate( com.melrolio.sdom2.ErrorHandler errors );
	public void recursivelyValidate( com.melrolio.sdom2.ErrorHandler errors );
	/**
	 * Reports the element's line; pair it with getColumnNumber to locate the element.
	 */
	int getLineNumber(); 
	int getColumnNumber();
	public Node cloneNode( boolean recursive ) throws CloneNotSupportedException;
	EVEPHONE deepClone();
	EVEPHONE shallowClone();
}
