/*
 * Declares an element whose one typed child is an INVPOS, reachable by a getter, a chaining setter
 * and a create method. The shared validation, XPath, position and cloning contract is redeclared
 * with return types narrowed to POSDEBT.
 */
package com.melrolio.psom.invstmtrs.reference;

import com.melrolio.sdom2.Element;
import com.melrolio.sdom2.ErrorHandler;
import com.melrolio.sdom2.Node;
import com.melrolio.sdom2.ValidationException;
import com.melrolio.xpath.NodeSet;

import java.text.ParseException;

public interface POSDEBT extends Element
{

	   public INVPOS getINVPOS();

	   public POSDEBT setINVPOS( INVPOS value );

	   public INVPOS createINVPOS();

	   /**
	    * Evaluating the expression can fail with the checked ParseException.
	    */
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

	   public Node cloneNode( boolean deep )
	      throws CloneNotSupportedException;

	   public POSDEBT deepClone();
	   public POSDEBT shallowClone();

}
