/*
 * Groups the TRNUID, CLTCOOKIE and TAN children of a transaction request. Each can be read as a
 * plain string or as its element, and the string setters are typed to return RequestTranInfo.
 */
package com.melrolio.psom.profrq.reference;

public interface RequestTranInfo
  extends com.melrolio.sdom2.ElementGroup
{
  public String getTRNUID(); 

  public String getCLTCOOKIE(); 

  public String getTAN(); 

  public TRNUID getTRNUIDElement(); 

  public CLTCOOKIE getCLTCOOKIEElement(); 

  public TAN getTANElement(); 

  public RequestTranInfo setTRNUID( String simpleValue ); 

  public RequestTranInfo setCLTCOOKIE( String simpleValue ); 

  public RequestTranInfo setTAN( String simpleValue ); 

  public com.melrolio.xpath.NodeSet selectNodes(String xPath ) throws java.text.ParseException; 
}
