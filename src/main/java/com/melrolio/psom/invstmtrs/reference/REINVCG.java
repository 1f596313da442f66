/*
 * Declares a data element whose value is a BooleanType. setValue takes that type and returns
 * REINVCG for chaining, while setFromString takes the String form. POSMF exposes it through
 * getREINVCG and getREINVCGElement.
 */
package com.melrolio.psom.invstmtrs.reference;

import com.melrolio.ofx.types.BooleanType;
import com.melrolio.sdom2.DataElement;
import com.melrolio.sdom2.ErrorHandler;
import com.melrolio.sdom2.Node;
import com.melrolio.sdom2.ValidationException;

public interface REINVCG extends DataElement
{

	   public BooleanType getValue();

	   public REINVCG setValue( BooleanType value );

	   public void setFromString( String value );

	   /**
	    * The plain validate methods throw ValidationException; the ErrorHandler overloads declare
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

	   public REINVCG deepClone();
	   public REINVCG shallowClone();

}
