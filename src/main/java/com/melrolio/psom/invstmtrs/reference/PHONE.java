/*
 * Declares a data element that holds a String, read with getValue and written either with
 * setValue, which returns the element for chaining, or from text with the void setFromString.
 */
package com.melrolio.psom.invstmtrs.reference;

import com.melrolio.sdom2.DataElement;
import com.melrolio.sdom2.ErrorHandler;
import com.melrolio.sdom2.Node;
import com.melrolio.sdom2.ValidationException;

public interface PHONE extends DataElement
{

	   public String getValue();

	   public PHONE setValue( String value );

	   public void setFromString( String value );

	   public void validate()
	      throws ValidationException;

	   public void recursivelyValidate()
	      throws ValidationException;

	   public void validate( ErrorHandler errorHandler );

	   public void recursivelyValidate( ErrorHandler errorHandler );

	   public int getLineNumber();

	   public int getColumnNumber();

	   /**
	    * Only cloneNode declares CloneNotSupportedException; deepClone and shallowClone return
	    * PHONE directly, so callers need no cast.
	    */
	   public Node cloneNode( boolean deep )
	      throws CloneNotSupportedException;

	   public PHONE deepClone();
	   public PHONE shallowClone();

}
