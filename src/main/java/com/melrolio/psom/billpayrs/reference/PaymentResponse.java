/*
 * Declares a PaymentResponse element group with PMTRS, PMTMODRS and PMTCANCRS children. Each child
 * has a getter, a setter returning PaymentResponse for chaining, and a create method that returns
 * the child type.
 */
package com.melrolio.psom.billpayrs.reference;

import com.melrolio.sdom2.ElementGroup;
import com.melrolio.xpath.NodeSet;

import java.text.ParseException;

/**
  <code>&lt;PaymentResponse&gt;</code> Interface for the BillPayRS DTD.
*/
public interface PaymentResponse extends ElementGroup
{
    public PMTRS getPMTRS();
    public PMTMODRS getPMTMODRS();
    public PMTCANCRS getPMTCANCRS();
    public PaymentResponse setPMTRS( PMTRS pmtrs );
    public PaymentResponse setPMTMODRS( PMTMODRS pmtmodrs );
    public PaymentResponse setPMTCANCRS( PMTCANCRS pmtcancrs );
    public PMTRS createPMTRS();
    public PMTMODRS createPMTMODRS();
    public PMTCANCRS createPMTCANCRS();

    public NodeSet selectNodes( String xpathExpression )
        throws ParseException;
}
