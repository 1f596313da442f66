/*
 * Declares an Element node holding two repeating lists, one of BillpayPayeeRequest groups and one
 * of PaymentTransactionRequest groups. Each list has a count method, indexed access, an Iterator
 * and two append forms. Validation, path selection, source position and cloning match the other
 * Element types.
 */
package com.melrolio.psom.billpayrq.reference;

import com.melrolio.sdom2.Element;
import com.melrolio.sdom2.ErrorHandler;
import com.melrolio.sdom2.Node;
import com.melrolio.sdom2.ValidationException;
import com.melrolio.xpath.NodeSet;

import java.text.ParseException;
import java.util.Iterator;

public interface BILLPAYMSGSRQV1 extends Element
{
	/**
	 * Even the count methods declare IndexOutOfBoundsException; because that exception is
	 * unchecked, callers are not forced to handle it.
	 */
	public int numberOfBillpayPayeeRequest() throws IndexOutOfBoundsException;
	public int numberOfPaymentTransactionRequest() throws IndexOutOfBoundsException;

	/**
	 * Takes a position i into the matching list and declares IndexOutOfBoundsException for it.
	 */
	public BillpayPayeeRequest getBillpayPayeeRequest(int i) throws IndexOutOfBoundsException;
	public PaymentTransactionRequest getPaymentTransactionRequest(int i) throws IndexOutOfBoundsException;

	/**
	 * Returns a raw Iterator, so callers must cast each element they take from it to the group
	 * type they expect.
	 */
	public Iterator getBillpayPayeeRequestIterator();
	public Iterator getPaymentTransactionRequestIterator();

	/**
	 * This form takes an existing group and returns the container for chaining; the no-argument
	 * form below returns a BillpayPayeeRequest instead.
	 */
	public BILLPAYMSGSRQV1 appendBillpayPayeeRequest(BillpayPayeeRequest elementGroup);
	public BILLPAYMSGSRQV1 appendPaymentTransactionRequest(PaymentTransactionRequest elementGroup);

	public BillpayPayeeRequest appendBillpayPayeeRequest();
	public PaymentTransactionRequest appendPaymentTransactionRequest();

	public NodeSet selectNodes(String xpath) throws ParseException;
	public void validate() throws ValidationException;
	public void recursivelyValidate() throws ValidationException;
	public void validate(ErrorHandler handler);
	public void recursivelyValidate(ErrorHandler handler);
	public int getLineNumber();
	public int getColumnNumber();
	public Node cloneNode(boolean recursive) throws CloneNotSupportedException;
	public BILLPAYMSGSRQV1 deepClone();
	public BILLPAYMSGSRQV1 shallowClone();
}
