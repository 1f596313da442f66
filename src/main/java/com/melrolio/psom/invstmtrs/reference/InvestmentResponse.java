/*
 * Declares an ElementGroup, not an Element, with three members: INVSTMTTRNRS, INVMAILTRNRS and
 * INVMAILSYNCRS. Each member has a getter, a chaining setter and a create method. Unlike the
 * element types, it declares no validation or cloning, only XPath selection.
 */
package com.melrolio.psom.invstmtrs.reference;

import com.melrolio.sdom2.ElementGroup;

import java.text.ParseException;

public interface InvestmentResponse extends ElementGroup{ 



  public INVSTMTTRNRS getINVSTMTTRNRS();

  public INVMAILTRNRS getINVMAILTRNRS();

  public INVMAILSYNCRS getINVMAILSYNCRS();


  public InvestmentResponse setINVSTMTTRNRS(INVSTMTTRNRS iinvstmttrnrs);

  public InvestmentResponse setINVMAILTRNRS(INVMAILTRNRS iinvmailtrnrs);

  public InvestmentResponse setINVMAILSYNCRS(INVMAILSYNCRS iinvmailsyncrs);


  public INVSTMTTRNRS createINVSTMTTRNRS();
  public INVMAILTRNRS createINVMAILTRNRS();
  public INVMAILSYNCRS createINVMAILSYNCRS();


  public com.melrolio.xpath.NodeSet selectNodes(String xpath) throws ParseException;   
}
