/*
 * Extends ElementGroup rather than Element and gathers STATUS, TRNUID and CLTCOOKIE. STATUS is set
 * as an element, while TRNUID and CLTCOOKIE are set as Strings, and no validate or clone methods
 * are declared here.
 */
package com.melrolio.psom.signonrs.reference;

import com.melrolio.sdom2.ElementGroup;
import com.melrolio.xpath.NodeSet;

import java.text.ParseException;

public interface ResponseTranInfo extends ElementGroup {


  public STATUS getSTATUS();



  public ResponseTranInfo setSTATUS( STATUS value );

  public STATUS createSTATUS();

  public String getTRNUID();

  public String getCLTCOOKIE();

  public TRNUID getTRNUIDElement();

  public CLTCOOKIE getCLTCOOKIEElement();



  public ResponseTranInfo setTRNUID( String value );

  public ResponseTranInfo setCLTCOOKIE( String value );


  public NodeSet selectNodes( String xPath )
    throws ParseException;

}
