/*
 * Declares the BILLPAYMSGSRSV1 element as two indexed lists of children, BillpayPayeeResponse
 * groups and Unknown0 items. Each list has a count, index access, an Iterator and two append
 * forms, alongside path queries, validation and cloning.
 */
package com.melrolio.psom.billpayrs.reference;

import com.melrolio.sdom2.Element;
import com.melrolio.sdom2.ErrorHandler;
import com.melrolio.sdom2.Node;
import com.melrolio.sdom2.ValidationException;
import com.melrolio.xpath.NodeSet;

import java.text.ParseException;
import java.util.Iterator;

public interface BILLPAYMSGSRSV1 extends Element { 
    /**
     * Both count methods declare IndexOutOfBoundsException even though they take no index.
     */
    public int numberOfBillpayPayeeResponse() throws IndexOutOfBoundsException;

    public int numberOfUnknown0() throws IndexOutOfBoundsException;

    /**
     * Declares IndexOutOfBoundsException for an index outside the BillpayPayeeResponse list;
     * getUnknown0 does the same for its list.
     */
    public BillpayPayeeResponse getBillpayPayeeResponse(int index) throws IndexOutOfBoundsException;

    public Unknown0 getUnknown0(int index) throws IndexOutOfBoundsException;

    /**
     * Returns a raw Iterator, so callers must cast each item to BillpayPayeeResponse or Unknown0.
     */
    public Iterator getBillpayPayeeResponseIterator();

    public Iterator getUnknown0Iterator();

    /**
     * Appends a caller-built child and returns BILLPAYMSGSRSV1 for chaining, whereas the
     * no-argument overload returns a BillpayPayeeResponse.
     */
    public BILLPAYMSGSRSV1 appendBillpayPayeeResponse(BillpayPayeeResponse billpayPayeeResponse);

    public BILLPAYMSGSRSV1 appendUnknown0(Unknown0 unknown0);

    public BillpayPayeeResponse appendBillpayPayeeResponse();

    public Unknown0 appendUnknown0();

    public NodeSet selectNodes(String path) throws ParseException;

    public void validate() throws ValidationException;

    public void recursivelyValidate() throws ValidationException;

    public void validate(ErrorHandler errorHandler);

    public void recursivelyValidate(ErrorHandler errorHandler);

    public int getLineNumber();

    public int getColumnNumber();

    public Node cloneNode(boolean deep) throws CloneNotSupportedException;

    public BILLPAYMSGSRSV1 shallowClone();

    public BILLPAYMSGSRSV1 deepClone();
}
