/*
 * Declares the PMTMAILRS element, pairing a MAIL child with a PaymentMailInquiryID child; each has
 * a getter, a create method and a setter returning PMTMAILRS.
 */
package com.melrolio.psom.billpayrs.reference;

import com.melrolio.sdom2.Element;
import com.melrolio.sdom2.ErrorHandler;
import com.melrolio.sdom2.Node;
import com.melrolio.sdom2.ValidationException;
import com.melrolio.xpath.NodeSet;

import java.text.ParseException;

/**
  <code>&lt;PMTMAILRS&gt;</code> Interface for the BillPayRS DTD.
*/
public interface PMTMAILRS
    extends Element
{
    public MAIL getMAIL();
    public PaymentMailInquiryID getPaymentMailInquiryID();
    /**
     * MAIL setters return MAIL, so t.setMAIL(t.createMAIL().setSUBJECT(s).setTO(to)) fills the
     * child and sets it in one expression.
     */
    public PMTMAILRS setMAIL( MAIL mail );
    public PMTMAILRS setPaymentMailInquiryID( PaymentMailInquiryID paymentMailInquiryID );
    public MAIL createMAIL();
    public PaymentMailInquiryID createPaymentMailInquiryID();

    /**
     * The XPath text is parsed, and ParseException is checked, so callers must handle it.
     */
    public NodeSet selectNodes( String xpathExpression )
        throws ParseException;

    public void validate() throws ValidationException;
    public void recursivelyValidate() throws ValidationException;
    public void validate( ErrorHandler errorHandler );
    public void recursivelyValidate( ErrorHandler errorHandler );

    public int getLineNumber();
    public int getColumnNumber();

    public Node cloneNode( boolean deep ) throws CloneNotSupportedException;
    public PMTMAILRS deepClone();
    public PMTMAILRS shallowClone();
}
