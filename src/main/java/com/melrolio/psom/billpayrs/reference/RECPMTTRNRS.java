/*
 * Declares typed access to a RECPMTTRNRS element composed of a ResponseTranInfo group and a
 * RecurringPaymentResponse group. Each group can be retrieved, replaced or obtained from a create
 * method, alongside XPath selection, validation, line and column accessors, and cloning.
 */
package com.melrolio.psom.billpayrs.reference;

import com.melrolio.sdom2.Element;
import com.melrolio.sdom2.ErrorHandler;
import com.melrolio.sdom2.Node;
import com.melrolio.sdom2.ValidationException;
import com.melrolio.xpath.NodeSet;

import java.text.ParseException;

/**
  <code>&lt;RECPMTTRNRS&gt;</code> Interface for the BillPayRS DTD.
*/
public interface RECPMTTRNRS
    extends Element
{
    public ResponseTranInfo getResponseTranInfo();
    public RecurringPaymentResponse getRecurringPaymentResponse();
    /**
     * Setters return RECPMTTRNRS for chaining, while the create methods below return the group
     * types instead.
     */
    public RECPMTTRNRS setResponseTranInfo( ResponseTranInfo responseTranInfo );
    public RECPMTTRNRS setRecurringPaymentResponse( RecurringPaymentResponse recurringPaymentResponse );
    public ResponseTranInfo createResponseTranInfo();
    public RecurringPaymentResponse createRecurringPaymentResponse();

    public NodeSet selectNodes( String xpathExpression )
        throws ParseException;

    public void validate() throws ValidationException;
    public void recursivelyValidate() throws ValidationException;
    public void validate( ErrorHandler errorHandler );
    public void recursivelyValidate( ErrorHandler errorHandler );

    public int getLineNumber();
    public int getColumnNumber();

    /**
     * Returns Node and declares CloneNotSupportedException, whereas deepClone and shallowClone
     * return RECPMTTRNRS directly with no checked exception.
     */
    public Node cloneNode( boolean deep ) throws CloneNotSupportedException;
    public RECPMTTRNRS deepClone();
    public RECPMTTRNRS shallowClone();
}
