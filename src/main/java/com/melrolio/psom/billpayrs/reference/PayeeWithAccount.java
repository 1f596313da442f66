/*
 * Declares a PayeeWithAccount element group joining a PAYEE and a BANKACCTTO, each with a getter,
 * a chainable setter returning PayeeWithAccount and a create method, plus XPath selection that
 * declares ParseException.
 */
package com.melrolio.psom.billpayrs.reference;

import com.melrolio.sdom2.ElementGroup;
import com.melrolio.xpath.NodeSet;

import java.text.ParseException;

/**
  <code>&lt;PayeeWithAccount&gt;</code> Interface for the BillPayRS DTD.
*/
public interface PayeeWithAccount extends ElementGroup
{
    public PAYEE getPAYEE();
    public BANKACCTTO getBANKACCTTO();
    public PayeeWithAccount setPAYEE( PAYEE payee );
    public PayeeWithAccount setBANKACCTTO( BANKACCTTO bankacctto );
    public PAYEE createPAYEE();
    public BANKACCTTO createBANKACCTTO();

    public NodeSet selectNodes( String xpathExpression )
        throws ParseException;
}
