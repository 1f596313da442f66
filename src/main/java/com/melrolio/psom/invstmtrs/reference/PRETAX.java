/*
 * Declares a data element whose value is a primitive double, so getValue cannot return null.
 * setValue takes a double and returns PRETAX for chaining, while setFromString takes text.
 */
package com.melrolio.psom.invstmtrs.reference;

import com.melrolio.sdom2.DataElement;
import com.melrolio.sdom2.ErrorHandler;
import com.melrolio.sdom2.Node;
import com.melrolio.sdom2.ValidationException;

public interface PRETAX extends DataElement
{

	   public double getValue();

	   public PRETAX setValue( double value );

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
	    * cloneNode alone declares CloneNotSupportedException; the typed clone methods declare
	    * none.
	    */
	   public Node cloneNode( boolean deep )
	      throws CloneNotSupportedException;

	   public PRETAX deepClone();
	   public PRETAX shallowClone();

}
