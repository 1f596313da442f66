/*
 * Declares a data element whose value is a DateTimeType rather than text, so setValue takes the
 * typed value and returns PLANJOINDATE for chaining, while setFromString accepts the String form.
 */
package com.melrolio.psom.invstmtrs.reference;

import com.melrolio.ofx.types.DateTimeType;
import com.melrolio.sdom2.DataElement;
import com.melrolio.sdom2.ErrorHandler;
import com.melrolio.sdom2.Node;
import com.melrolio.sdom2.ValidationException;

public interface PLANJOINDATE extends DataElement
{

	   public DateTimeType getValue();

	   public PLANJOINDATE setValue( DateTimeType value );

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
	    * cloneNode returns a plain Node; deepClone and shallowClone return PLANJOINDATE and
	    * declare no checked exception.
	    */
	   public Node cloneNode( boolean deep )
	      throws CloneNotSupportedException;

	   public PLANJOINDATE deepClone();
	   public PLANJOINDATE shallowClone();

}
