/*
 * Declares a PaymentMailInquiryID element group pairing a structured PMTINFO child, which has a
 * create method, with a String SRVRTID readable as text or as its SRVRTID element. Setters return
 * the group for chaining.
 */
package com.melrolio.psom.billpayrs.reference;

import com.melrolio.sdom2.ElementGroup;
import com.melrolio.xpath.NodeSet;

import java.text.ParseException;

/**
  <code>&lt;PaymentMailInquiryID&gt;</code> Interface for the BillPayRS DTD.
*/
public interface PaymentMailInquiryID extends ElementGroup
{
    public PMTINFO getPMTINFO();
    public PaymentMailInquiryID setPMTINFO( PMTINFO pmtinfo );
    public PMTINFO createPMTINFO();
    public String getSRVRTID();
    public SRVRTID getSRVRTIDElement();
    public PaymentMailInquiryID setSRVRTID( String srvrtid );

    public NodeSet selectNodes( String xpathExpression )
        throws ParseException;
}
