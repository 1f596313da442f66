/*
 * Declares an element with a single INVPOS child and otherwise only the shared contract: XPath
 * selection, validation with or without an ErrorHandler, line and column, and cloning narrowed to
 * POSOTHER.
 */
package com.melrolio.psom.invstmtrs.reference;

import com.melrolio.sdom2.Element;
import com.melrolio.sdom2.ErrorHandler;
import com.melrolio.sdom2.Node;
import com.melrolio.sdom2.ValidationException;
import com.melrolio.xpath.NodeSet;

import java.text.ParseException;

public interface POSOTHER extends Element
{

	   public INVPOS getINVPOS();

	   public POSOTHER setINVPOS( INVPOS value );

	   public INVPOS createINVPOS();

	   public NodeSet selectNodes( final String xpathExpression )
	      throws ParseException;

	   public void validate()
	      throws ValidationException;

	   public void recursivelyValidate()
	      throws ValidationException;

	   public void validate( ErrorHandler errorHandler );

	   public void recursivelyValidate( ErrorHandler errorHandler );

	   public int getLineNumber();

	   public int getColumnNumber();

	   /**
	    * cloneNode alone declares CloneNotSupportedException, and it returns a plain Node.
	    */
	   public Node cloneNode( boolean deep )
	      throws CloneNotSupportedException;

	   public POSOTHER deepClone();
	   public POSOTHER shallowClone();

}
