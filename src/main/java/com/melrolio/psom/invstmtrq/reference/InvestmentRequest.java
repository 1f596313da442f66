/*
 * Declares a group type over three child types, INVSTMTTRNRQ, INVMAILTRNRQ and INVMAILSYNCRQ, each
 * with a getter, a setter and a create method.
 */
package com.melrolio.psom.invstmtrq.reference;

public interface InvestmentRequest
  extends com.melrolio.sdom2.ElementGroup
{
  public INVSTMTTRNRQ getINVSTMTTRNRQ(); 

  public INVMAILTRNRQ getINVMAILTRNRQ(); 

  public INVMAILSYNCRQ getINVMAILSYNCRQ(); 

  /**
   * Each setter returns InvestmentRequest, so several children can be set in one chained
   * expression.
   */
  public InvestmentRequest setINVSTMTTRNRQ( INVSTMTTRNRQ element ); 

  public InvestmentRequest setINVMAILTRNRQ( INVMAILTRNRQ element ); 

  public InvestmentRequest setINVMAILSYNCRQ( INVMAILSYNCRQ element ); 

  public INVSTMTTRNRQ createINVSTMTTRNRQ(); 

  public INVMAILTRNRQ createINVMAILTRNRQ(); 

  public INVMAILSYNCRQ createINVMAILSYNCRQ(); 

  public com.melrolio.xpath.NodeSet selectNodes(String xPath ) throws java.text.ParseException; 
}
