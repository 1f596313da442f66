/*
 * Declares a group holding a STATUS element, handled as a node, plus TRNUID and CLTCOOKIE
 * elements, read as Strings or nodes and set from Strings. Every setter returns ResponseTranInfo.
 */
package com.melrolio.psom.creditcardrs.reference;

import com.melrolio.sdom2.ElementGroup;
import com.melrolio.xpath.NodeSet;

import java.text.ParseException;

/**
  <code>&lt;ResponseTranInfo&gt;</code> Interface for the CreditCardRS DTD.
*/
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

    /**
     * Takes an XPath expression. A parse failure is declared as ParseException.
     */
    public NodeSet selectNodes( String xpathExpression )
        throws ParseException;
}
