/*
 * Declares typed access to a PMTTRNRS element composed of a ResponseTranInfo group and a
 * PaymentResponse group. Each group can be retrieved, replaced or obtained from a create method,
 * alongside XPath selection, validation and cloning.
 */
package com.melrolio.psom.billpayrs.reference;

import com.melrolio.sdom2.Element;
import com.melrolio.sdom2.ErrorHandler;
import com.melrolio.sdom2.Node;
import com.melrolio.sdom2.ValidationException;
import com.melrolio.xpath.NodeSet;

import java.text.ParseException;

/**
  <code>&lt;PMTTRNRS&gt;</code> Interface for the BillPayRS DTD.
*/
public interface PMTTRNRS
    extends Element
{
    public ResponseTranInfo getResponseTranInfo();
    public PaymentResponse getPaymentResponse();
    /**
     * Setters return PMTTRNRS for chaining, while the create methods below return the group type
     * instead.
     */
    public PMTTRNRS setResponseTranInfo( ResponseTranInfo responseTranInfo );
    public PMTTRNRS setPaymentResponse( PaymentResponse paymentResponse );
    public ResponseTranInfo createResponseTranInfo();
    public PaymentResponse createPaymentResponse();

    public NodeSet selectNodes( String xpathExpression )
        throws ParseException;

    /**
     * The no-argument forms declare the checked ValidationException, whereas the ErrorHandler
     * overloads declare none and take the handler instead.
     */
    public void validate() throws ValidationException;
    public void recursivelyValidate() throws ValidationException;
    public void validate( ErrorHandler errorHandler );
    public void recursivelyValidate( ErrorHandler errorHandler );

    public int getLineNumber();
    public int getColumnNumber();

    public Node cloneNode( boolean deep ) throws CloneNotSupportedException;
    public PMTTRNRS deepClone();
    public PMTTRNRS shallowClone();
}
