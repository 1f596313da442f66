/*
 * Declares a String-valued data element with two writers: setValue, which returns POSTALCODE for
 * chaining, and the void setFromString.
 */
package com.melrolio.psom.invstmtrs.reference;

import com.melrolio.sdom2.DataElement;
import com.melrolio.sdom2.ErrorHandler;
import com.melrolio.sdom2.Node;
import com.melrolio.sdom2.ValidationException;

public interface POSTALCODE extends DataElement
{

	   public String getValue();

	   public POSTALCODE setValue( String value );

	   public void setFromString( String value );

	   /**
	    * Both validate and recursivelyValidate come in a throwing form and in an ErrorHandler form
	    * that declares no checked exception.
	    */
	   public void validate()
	      throws ValidationException;

	   public void recursivelyValidate()
	      throws ValidationException;

	   public void validate( ErrorHandler errorHandler );

	   public void recursivelyValidate( ErrorHandler errorHandler );

	   public int getLineNumber();

	   public int getColumnNumber();

	   public Node cloneNode( boolean deep )
	      throws CloneNotSupportedException;

	   public POSTALCODE deepClone();
	   public POSTALCODE shallowClone();

}
