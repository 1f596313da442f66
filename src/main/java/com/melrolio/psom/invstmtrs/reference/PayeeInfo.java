/*
 * Declares a group (an ElementGroup, not an Element) with a PAYEE child and a NAME String readable
 * as a value or as an element. Beyond its accessors it declares only XPath selection, with no
 * validation or cloning methods of its own.
 */
package com.melrolio.psom.invstmtrs.reference;

import com.melrolio.sdom2.ElementGroup;
import com.melrolio.xpath.NodeSet;

import java.text.ParseException;

public interface PayeeInfo extends ElementGroup
{

	   public PAYEE getPAYEE();

	   public PayeeInfo setPAYEE( PAYEE value );

	   public PAYEE createPAYEE();

	   public String getNAME();

	   public NAME getNAMEElement();

	   public PayeeInfo setNAME( String value );

	   public NodeSet selectNodes( final String xpathExpression )
	      throws ParseException;

}
