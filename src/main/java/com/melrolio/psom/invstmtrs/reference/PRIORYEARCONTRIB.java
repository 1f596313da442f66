/*
 * Declares a String-valued data element, read with getValue and written either by setValue, which
 * returns PRIORYEARCONTRIB for chaining, or by the void setFromString.
 */
package com.melrolio.psom.invstmtrs.reference;

import com.melrolio.sdom2.DataElement;
import com.melrolio.sdom2.ErrorHandler;
import com.melrolio.sdom2.Node;
import com.melrolio.sdom2.ValidationException;

public interface PRIORYEARCONTRIB extends DataElement
{

	   public String getValue();

	   public PRIORYEARCONTRIB setValue( String value );

	   public void setFromString( String value );

	   /**
	    * The no-argument validate forms throw ValidationException; the ErrorHandler forms declare
	    * no checked exception.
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

	   public PRIORYEARCONTRIB deepClone();
	   public PRIORYEARCONTRIB shallowClone();

}
