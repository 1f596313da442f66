/*
 * Declares a data element whose value is a primitive double, so reading it never yields null. It
 * is written as a number through the chaining setValue or as text through the void setFromString.
 */
package com.melrolio.psom.invstmtrs.reference;

import com.melrolio.sdom2.DataElement;
import com.melrolio.sdom2.ErrorHandler;
import com.melrolio.sdom2.Node;
import com.melrolio.sdom2.ValidationException;

public interface PROFITSHARINGCONTRIBAMT extends DataElement
{

	   public double getValue();

	   public PROFITSHARINGCONTRIBAMT setValue( double value );

	   public void setFromString( String value );

	   /**
	    * Validation comes in pairs: one form throws ValidationException and the other takes an
	    * ErrorHandler.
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

	   public PROFITSHARINGCONTRIBAMT deepClone();
	   public PROFITSHARINGCONTRIBAMT shallowClone();

}
