/*
 * Declares the CREDITCARDMSGSRQV1 container, which holds a sequence of CreditCardStatementRequest
 * groups reached by index, by iterator or by appending.
 */
package com.melrolio.psom.creditcardrq.reference;

import com.melrolio.sdom2.Element;
import com.melrolio.sdom2.ErrorHandler;
import com.melrolio.sdom2.Node;
import com.melrolio.sdom2.ValidationException;
import com.melrolio.xpath.NodeSet;

import java.text.ParseException;
import java.util.Iterator;

/**
 * Element CREDITCARDMSGSRQV1, holding one or more CreditCardStatementRequest.
 */
public interface CREDITCARDMSGSRQV1 extends Element
{
	public int numberOfCreditCardStatementRequest() throws IndexOutOfBoundsException;

	/**
	 * Use numberOfCreditCardStatementRequest as the bound for indexed loops; an index this method
	 * cannot serve is declared to raise IndexOutOfBoundsException.
	 */
	public CreditCardStatementRequest getCreditCardStatementRequest(int i) throws IndexOutOfBoundsException;

	/**
	 * The Iterator is raw, so each item comes back as Object and needs a cast.
	 */
	public Iterator getCreditCardStatementRequestIterator();

	/**
	 * The form taking a group returns the container for chaining, while the no-argument form
	 * returns a CreditCardStatementRequest to fill in.
	 */
	public CREDITCARDMSGSRQV1 appendCreditCardStatementRequest(CreditCardStatementRequest elementGroup);

	public CreditCardStatementRequest appendCreditCardStatementRequest();

	public NodeSet selectNodes(String xpath) throws ParseException;
	public void validate() throws ValidationException;
	public void recursivelyValidate() throws ValidationException;
	public void validate(ErrorHandler handler);
	public void recursivelyValidate(ErrorHandler handler);
	public int getLineNumber();
	public int getColumnNumber();
	public Node cloneNode(boolean recursive) throws CloneNotSupportedException;
	public CREDITCARDMSGSRQV1 deepClone();
	public CREDITCARDMSGSRQV1 shallowClone();
}
