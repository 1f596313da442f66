/*
 * Describes a payee transaction response element that pairs a ResponseTranInfo child with a
 * PayeeResponse child. Each child has get, set and create methods, and the setters return this
 * PAYEETRNRS for chaining. The element also provides XPath selection, validation, source position
 * lookup and typed cloning.
 */
package com.melrolio.psom.billpayrs.reference;

import com.melrolio.sdom2.Element;
import com.melrolio.sdom2.ErrorHandler;
import com.melrolio.sdom2.Node;
import com.melrolio.sdom2.ValidationException;
import com.melrolio.xpath.NodeSet;

import java.text.ParseException;

public interface PAYEETRNRS extends Element {
    public ResponseTranInfo getResponseTranInfo();

    public PAYEETRNRS setResponseTranInfo(ResponseTranInfo responseTranInfo);

    /**
     * Returns a new ResponseTranInfo for the caller to fill and attach with setResponseTranInfo.
     */
    public ResponseTranInfo createResponseTranInfo();
    public PayeeResponse getPayeeResponse();

    public PAYEETRNRS setPayeeResponse(PayeeResponse payeeResponse);

    /**
     * Returns a new PayeeResponse for the caller to fill and attach with setPayeeResponse.
     */
    public PayeeResponse createPayeeResponse();

    public NodeSet selectNodes(String filter) throws ParseException;

    void validate() throws ValidationException;
    
    void recursivelyValidate() throws ValidationException;

    void validate(ErrorHandler handler);

    void recursivelyValidate(ErrorHandler handler);

    public int getLineNumber();

    public int getColumnNumber();

    /**
     * cloneNode returns only Node and can throw CloneNotSupportedException, while deepClone and
     * shallowClone return PAYEETRNRS.
     */
    Node cloneNode(boolean deep) throws CloneNotSupportedException;

    PAYEETRNRS deepClone();

    PAYEETRNRS shallowClone();
}
