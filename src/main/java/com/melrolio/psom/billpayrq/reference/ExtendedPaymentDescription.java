/*
 * Element group, not an element, that bundles a PaymentDescription with an EXTDPMTINV invoice
 * list. Each of the two members has a getter, a setter returning the group for chaining, and a
 * create method.
 */
package com.melrolio.psom.billpayrq.reference;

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

    public NodeSet selectNodes(String xPathExpression) throws ParseException;
}
