/*
 * Declares a PaymentDescription element group with a structured EXTDPMTINV child and a String
 * EXTDPMTDSC child. The former has a create method, and the latter can be read as a value or as
 * its element node.
 */
package com.melrolio.psom.billpayrs.reference;

import com.melrolio.sdom2.ElementGroup;
import com.melrolio.xpath.NodeSet;

import java.text.ParseException;

/**
  <code>&lt;PaymentDescription&gt;</code> Interface for the BillPayRS DTD.
*/
public interface PaymentDescription extends ElementGroup
{
    public EXTDPMTINV getEXTDPMTINV();
    public PaymentDescription setEXTDPMTINV( EXTDPMTINV extdpmtinv );
    public EXTDPMTINV createEXTDPMTINV();
    public String getEXTDPMTDSC();
    public EXTDPMTDSC getEXTDPMTDSCElement();
    public PaymentDescription setEXTDPMTDSC( String extdpmtdsc );

    public NodeSet selectNodes( String xpathExpression )
        throws ParseException;
}
