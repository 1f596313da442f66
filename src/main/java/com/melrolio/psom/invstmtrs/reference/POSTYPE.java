/*
 * Declares a data element holding a String, with getValue, a chaining setValue and a void
 * setFromString that takes the text form.
 */
package com.melrolio.psom.invstmtrs.reference;

import com.melrolio.sdom2.DataElement;
import com.melrolio.sdom2.ErrorHandler;
import com.melrolio.sdom2.Node;
import com.melrolio.sdom2.ValidationException;

public interface POSTYPE extends DataElement
{

	   public String getValue();

	   public POSTYPE setValue( String value );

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
	    * deepClone and shallowClone return POSTYPE and avoid the checked exception that cloneNode
	    * declares.
	    */
	   public Node cloneNode( boolean deep )
	      throws CloneNotSupportedException;

	   public POSTYPE deepClone();
	   public POSTYPE shallowClone();

}
