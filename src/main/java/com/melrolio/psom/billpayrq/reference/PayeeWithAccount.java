/*
 * Declares an element group holding a PAYEE and a BANKACCTTO destination account, each with get,
 * set and create methods.
 */
package com.melrolio.psom.billpayrq.reference;

import com.melrolio.sdom2.ElementGroup;
import com.melrolio.xpath.NodeSet;

import java.text.ParseException;

public interface PayeeWithAccount
  extends ElementGroup
{
  PAYEE getPAYEE();
  
  BANKACCTTO getBANKACCTTO();
  
  PayeeWithAccount setPAYEE(PAYEE pPAYEE);
  
  PayeeWithAccount setBANKACCTTO(BANKACCTTO pBANKACCTTO);
  
  PAYEE createPAYEE();
  
  BANKACCTTO createBANKACCTTO();
  
  NodeSet selectNodes(String xpath)
    throws ParseException;
}
