/*
 * Declares an element with an INVPOS child, handled by a getter, a chaining setter and a create
 * method. It also holds a SECURED String value, readable directly or as its element.
 */
package com.melrolio.psom.invstmtrs.reference;

import com.melrolio.sdom2.Element;
import com.melrolio.sdom2.ErrorHandler;
import com.melrolio.sdom2.Node;
import com.melrolio.sdom2.ValidationException;
import com.melrolio.xpath.NodeSet;

import java.text.ParseException;

public interface POSOPT extends Element
{

	   public INVPOS getINVPOS();

	   public POSOPT setINVPOS( INVPOS value );

	   public INVPOS createINVPOS();

	   public String getSECURED();

	   public SECURED getSECUREDElement();

	   /**
	    * SECURED is set by String value only; there is no setter or create method that takes a
	    * SECURED element.
	    */
	   public POSOPT setSECURED( String value );

	   /**
	    * Parsing the expression may throw the checked ParseException.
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

	   public POSOPT deepClone();
	   public POSOPT shallowClone();

}
