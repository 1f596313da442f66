/*
 * Declares an element group pairing a PaymentDescription with an EXTDPMTINV, each with a getter, a
 * setter returning the group, and a create method; EXTDPMT holds this group.
 */
package com.melrolio.psom.billpayrs.reference;

import com.melrolio.sdom2.ElementGroup;
import com.melrolio.xpath.NodeSet;

import java.text.ParseException;

public interface ExtendedPaymentDescription extends ElementGroup {
    public PaymentDescription getPaymentDescription();

    public EXTDPMTINV getEXTDPMTINV();

    public ExtendedPaymentDescription setPaymentDescription(PaymentDescription paymentDescription);

    public ExtendedPaymentDescription setEXTDPMTINV(EXTDPMTINV eXTDPMTINV);

    public PaymentDescription createPaymentDescription();

    public EXTDPMTINV createEXTDPMTINV();

    public NodeSet selectNodes(String filter) throws ParseException;
}
