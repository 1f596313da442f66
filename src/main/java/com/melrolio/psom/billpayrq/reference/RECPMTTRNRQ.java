/*
 * Declares a transaction wrapper element that pairs a RequestTranInfo group with a
 * RecurringPaymentRequest group. Each group has a getter, a setter that returns this interface for
 * chaining, and a create method.
 */
package com.melrolio.psom.billpayrq.reference;

import com.melrolio.sdom2.Element;
import com.melrolio.sdom2.ErrorHandler;
import com.melrolio.sdom2.Node;
import com.melrolio.sdom2.ValidationException;
import com.melrolio.xpath.NodeSet;

import java.text.ParseException;

public interface RECPMTTRNRQ extends Element {

    public RequestTranInfo getRequestTranInfo();

    public RecurringPaymentRequest getRecurringPaymentRequest();
    public RECPMTTRNRQ setRequestTranInfo(RequestTranInfo requestTranInfo);
    public RECPMTTRNRQ setRecurringPaymentRequest(RecurringPaymentRequest recurringPaymentRequest);
    public RequestTranInfo createRequestTranInfo();
    public RecurringPaymentRequest createRecurringPaymentRequest();

    public NodeSet selectNodes(String xPathExpression) throws ParseException;

	/**
	 * The no-argument forms throw ValidationException, while the ErrorHandler overloads declare no
	 * checked exception.
	 */
	public void validate() throws ValidationException;
	public void recursivelyValidate() throws ValidationException;
	public void validate(ErrorHandler eh);
	public void recursivelyValidate(ErrorHandler eh);
    public int getLineNumber();
    public int getColumnNumber();

    /**
     * cloneNode returns an untyped Node and may throw; the typed clones declare no checked
     * exception.
     */
    public Node cloneNode(boolean deep) throws CloneNotSupportedException;
    public RECPMTTRNRQ deepClone();
    public RECPMTTRNRQ shallowClone();
}
