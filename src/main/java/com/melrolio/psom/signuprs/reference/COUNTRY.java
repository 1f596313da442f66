/*
 * Types the COUNTRY String data element that CHGUSERINFORS returns from getCOUNTRYElement, while
 * getCOUNTRY and setCOUNTRY there work with the bare value.
 */
package com.melrolio.psom.signuprs.reference;

import com.melrolio.sdom2.DataElement;
import com.melrolio.sdom2.Node;

/**
 * Reference data element of the sdom library.
 */
public interface COUNTRY extends DataElement
{
	java.lang.String getValue(); 
	/**
	 * Returns the COUNTRY type, so the result can take further element calls without a cast.
	 */
	COUNTRY setValue( java.lang.String val ); 
	void setFromString( String str );
	public void validate() throws com.melrolio.sdom2.ValidationException;
	public void recursivelyValidate() throws com.melrolio.sdom2.ValidationException;
	public void validate( com.melrolio.sdom2.ErrorHandler errors );
	public void recursivelyValidate( com.melrolio.sdom2.ErrorHandler errors );
	int getLineNumber(); 
	int getColumnNumber();
	public Node cloneNode( boolean recursive ) throws CloneNotSupportedException;
	COUNTRY deepClone();
	COUNTRY shallowClone();
}
