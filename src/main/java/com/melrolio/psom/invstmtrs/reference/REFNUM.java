/*
 * Declares a String-valued data element with getValue, a setValue that returns REFNUM for
 * chaining, and a void setFromString that takes the text form.
 */
package com.melrolio.psom.invstmtrs.reference;

import com.melrolio.sdom2.DataElement;
import com.melrolio.sdom2.ErrorHandler;
import com.melrolio.sdom2.Node;
import com.melrolio.sdom2.ValidationException;

public interface REFNUM extends DataElement
{

	   public String getValue();

	   public REFNUM setValue( String value );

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
	    * cloneNode may throw CloneNotSupportedException; deepClone and shallowClone return REFNUM
	    * and declare no checked exception.
	    */
	   public Node cloneNode( boolean deep )
	      throws CloneNotSupportedException;

	   public REFNUM deepClone();
	   public REFNUM shallowClone();

}
