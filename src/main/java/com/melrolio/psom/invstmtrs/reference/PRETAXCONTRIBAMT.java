/*
 * Declares a double-valued data element. The value comes back as a primitive, never null, and is
 * written either as a double through the chaining setValue or as text through setFromString.
 */
package com.melrolio.psom.invstmtrs.reference;

import com.melrolio.sdom2.DataElement;
import com.melrolio.sdom2.ErrorHandler;
import com.melrolio.sdom2.Node;
import com.melrolio.sdom2.ValidationException;

public interface PRETAXCONTRIBAMT extends DataElement
{

	   public double getValue();

	   public PRETAXCONTRIBAMT setValue( double value );

	   public void setFromString( String value );

	   /**
	    * The plain validate forms throw ValidationException, while the overloads take a supplied
	    * ErrorHandler and declare no checked exception.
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

	   public PRETAXCONTRIBAMT deepClone();
	   public PRETAXCONTRIBAMT shallowClone();

}
