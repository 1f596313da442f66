/*
 * Groups the transaction header values TRNUID, CLTCOOKIE and TAN, each read as a plain string or
 * as its typed data element, and set from a string.
 */
package com.melrolio.psom.seclistrq.reference;

import com.melrolio.sdom2.ElementGroup;
import com.melrolio.xpath.NodeSet;

import java.text.ParseException;

public interface RequestTranInfo extends ElementGroup {
  public String getTRNUID();
  public String getCLTCOOKIE();
  public String getTAN();

  public TRNUID getTRNUIDElement();
  public CLTCOOKIE getCLTCOOKIEElement();
  public TAN getTANElement();

  public RequestTranInfo setTRNUID(String value);
  public RequestTranInfo setCLTCOOKIE(String value);
  public RequestTranInfo setTAN(String value);

  public NodeSet selectNodes(String path) throws ParseException;
}
