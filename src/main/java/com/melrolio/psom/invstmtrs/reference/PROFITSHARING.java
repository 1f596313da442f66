/*
 * Declares a data element holding a primitive double. setValue takes the number and returns
 * PROFITSHARING so calls chain, and setFromString sets the value from text.
 */
package com.melrolio.psom.invstmtrs.reference;

import com.melrolio.sdom2.DataElement;
import com.melrolio.sdom2.ErrorHandler;
import com.melrolio.sdom2.Node;
import com.melrolio.sdom2.ValidationException;

public interface PROFITSHARING extends DataElement
{

	   public double getValue();

	   public PROFITSHARING setValue( double value );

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
	    * cloneNode returns Node and may throw CloneNotSupportedException, unlike deepClone and
	    * shallowClone, which return PROFITSHARING directly.
	    */
	   public Node cloneNode( boolean deep )
	      throws CloneNotSupportedException;

	   public PROFITSHARING deepClone();
	   public PROFITSHARING shallowClone();

}
