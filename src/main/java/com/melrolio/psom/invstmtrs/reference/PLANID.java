/*
 * Declares a String-valued data element; setValue returns PLANID so calls can chain, while
 * setFromString is the void text-based setter.
 */
package com.melrolio.psom.invstmtrs.reference;

import com.melrolio.sdom2.DataElement;
import com.melrolio.sdom2.ErrorHandler;
import com.melrolio.sdom2.Node;
import com.melrolio.sdom2.ValidationException;

public interface PLANID extends DataElement
{

	   public String getValue();

	   public PLANID setValue( String value );

	   public void setFromString( String value );

	   /**
	    * The plain validate forms throw ValidationException, while the ErrorHandler overloads take
	    * a handler and declare no checked exception.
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

	   public PLANID deepClone();
	   public PLANID shallowClone();

}
