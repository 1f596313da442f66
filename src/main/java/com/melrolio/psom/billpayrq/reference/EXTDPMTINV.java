/*
 * Repeating container of INVOICE children, read by index, by count or through an Iterator, and
 * grown by appending. It is the EXTDPMTINV member of ExtendedPaymentDescription.
 */
package com.melrolio.psom.billpayrq.reference;

import com.melrolio.sdom2.Element;
import com.melrolio.sdom2.ErrorHandler;
import com.melrolio.sdom2.Node;
import com.melrolio.sdom2.ValidationException;
import com.melrolio.xpath.NodeSet;

import java.text.ParseException;
import java.util.Iterator;

public interface EXTDPMTINV extends Element {

	public int numberOfINVOICE() throws IndexOutOfBoundsException;
	/**
	 * getINVOICE declares IndexOutOfBoundsException, thrown for an index outside the current list
	 * of INVOICE children.
	 */
	public INVOICE getINVOICE(int index) throws IndexOutOfBoundsException;
    /**
     * The Iterator is raw, so the element type is not fixed by this signature.
     */
    public Iterator getINVOICEIterator();

    public EXTDPMTINV appendINVOICE(INVOICE iNVOICE);
    /**
     * The no-argument form returns the INVOICE instead of the container, handing back the invoice
     * for the caller to fill in. The other form returns EXTDPMTINV for chaining.
     */
    public INVOICE appendINVOICE();


    public NodeSet selectNodes(String xPathExpression) throws ParseException;

	public void validate() throws ValidationException;
	public void recursivelyValidate() throws ValidationException;
	public void validate(ErrorHandler eh);
	public void recursivelyValidate(ErrorHandler eh);
    public int getLineNumber();
    public int getColumnNumber();

    public Node cloneNode(boolean deep) throws CloneNotSupportedException;
    public EXTDPMTINV deepClone();
    public EXTDPMTINV shallowClone();
}
