/*
 * An element group rather than a full element. It carries a STATUS child with get, set and create
 * methods and two String values, TRNUID and CLTCOOKIE, each also readable as its element object.
 * It declares no validation or cloning methods of its own.
 */
package com.melrolio.psom.profrs.reference;

import com.melrolio.sdom2.ElementGroup;
import com.melrolio.xpath.NodeSet;

import java.text.ParseException;

public interface ResponseTranInfo extends ElementGroup
{
  public STATUS getSTATUS();

  public ResponseTranInfo setSTATUS( STATUS status );

  public STATUS createSTATUS();

  public String getTRNUID();

  public String getCLTCOOKIE();

  public TRNUID getTRNUIDElement();

  public CLTCOOKIE getCLTCOOKIEElement();

  public ResponseTranInfo setTRNUID( String trnuid );

  public ResponseTranInfo setCLTCOOKIE( String cltcookie );

  public NodeSet selectNodes( String xpathString ) throws ParseException;
}
