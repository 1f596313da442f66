/*
 * Declares a data element carrying a primitive double, readable by getValue and writable either by
 * the chaining setValue or, from its text form, by setFromString.
 */
package com.melrolio.psom.invstmtrs.reference;

import com.melrolio.sdom2.DataElement;
import com.melrolio.sdom2.ErrorHandler;
import com.melrolio.sdom2.Node;
import com.melrolio.sdom2.ValidationException;

public interface PRETAXCONTRIBPCT extends DataElement
{

	   public double getValue();

	   public PRETAXCONTRIBPCT setValue( double value );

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
	    * cloneNode returns the general Node type, while deepClone and shallowClone return
	    * PRETAXCONTRIBPCT and declare no checked exception.
	    */
	   public Node cloneNode( boolean deep )
	      throws CloneNotSupportedException;

	   public PRETAXCONTRIBPCT deepClone();
	   public PRETAXCONTRIBPCT shallowClone();

}
