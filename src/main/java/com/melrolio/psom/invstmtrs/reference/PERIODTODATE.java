/*
 * Typed interface for an element with CONTRIBUTIONS, WITHDRAWALS and EARNINGS children plus
 * DTSTART and DTEND date-times, built on the generic Element contract. Each child has a getter, a
 * setter that returns PERIODTODATE so calls can be chained, and a create method of the child's
 * type. The shared validation, XPath, source-position and cloning methods are redeclared with
 * return types narrowed to PERIODTODATE.
 */
package com.melrolio.psom.invstmtrs.reference;

import com.melrolio.ofx.types.DateTimeType;
import com.melrolio.sdom2.Element;
import com.melrolio.sdom2.ErrorHandler;
import com.melrolio.sdom2.Node;
import com.melrolio.sdom2.ValidationException;
import com.melrolio.xpath.NodeSet;

import java.text.ParseException;

public interface PERIODTODATE extends Element
{

	   public CONTRIBUTIONS getCONTRIBUTIONS();
	   public WITHDRAWALS getWITHDRAWALS();
	   public EARNINGS getEARNINGS();

	   public PERIODTODATE setCONTRIBUTIONS( CONTRIBUTIONS value );
	   public PERIODTODATE setWITHDRAWALS( WITHDRAWALS value );
	   public PERIODTODATE setEARNINGS( EARNINGS value );

	   public CONTRIBUTIONS createCONTRIBUTIONS();
	   public WITHDRAWALS createWITHDRAWALS();
	   public EARNINGS createEARNINGS();

	   /**
	    * The two dates can be read as plain DateTimeType values or, through the Element getters,
	    * as child elements, but they can only be set by value.
	    */
	   public DateTimeType getDTSTART();

	   public DateTimeType getDTEND();

	   public DTSTART getDTSTARTElement();

	   public DTEND getDTENDElement();

	   public PERIODTODATE setDTSTART( DateTimeType value );

	   public PERIODTODATE setDTEND( DateTimeType value );

	   /**
	    * Parsing the expression can fail with the checked java.text.ParseException, which every
	    * caller must handle.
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

	   public PERIODTODATE deepClone();
	   public PERIODTODATE shallowClone();

}
