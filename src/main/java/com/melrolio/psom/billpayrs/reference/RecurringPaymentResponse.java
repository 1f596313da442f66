/*
 * Declares a RecurringPaymentResponse element group with RECPMTRS, RECPMTMODRS and RECPMTCANCRS
 * children. Each has a getter, a setter returning the group for chaining and a create method
 * returning the child type. As an ElementGroup, it declares no validation or cloning of its own.
 */
package com.melrolio.psom.billpayrs.reference;

import com.melrolio.sdom2.ElementGroup;
import com.melrolio.xpath.NodeSet;

import java.text.ParseException;

/**
  <code>&lt;RecurringPaymentResponse&gt;</code> Interface for the BillPayRS DTD.
*/
public interface RecurringPaymentResponse extends ElementGroup
{
    public RECPMTRS getRECPMTRS();
    public RECPMTMODRS getRECPMTMODRS();
    public RECPMTCANCRS getRECPMTCANCRS();
    public RecurringPaymentResponse setRECPMTRS( RECPMTRS recpmtrs );
    public RecurringPaymentResponse setRECPMTMODRS( RECPMTMODRS recpmtmodrs );
    public RecurringPaymentResponse setRECPMTCANCRS( RECPMTCANCRS recpmtcancrs );
    public RECPMTRS createRECPMTRS();
    public RECPMTMODRS createRECPMTMODRS();
    public RECPMTCANCRS createRECPMTCANCRS();

    public NodeSet selectNodes( String xpathExpression )
        throws ParseException;
}
