/*
 * Declares an element holding a sequence of INVOICE children, counted by numberOfINVOICE, read by
 * index, or walked with a raw Iterator. appendINVOICE comes in two forms: one adds a given INVOICE
 * and returns EXTDPMTINV, the other takes no argument and returns an INVOICE.
 * ExtendedPaymentDescription holds this element.
 */
package com.melrolio.psom.billpayrs.reference;

import com.melrolio.sdom2.Element;
import com.melrolio.sdom2.ErrorHandler;
import com.melrolio.sdom2.Node;
import com.melrolio.sdom2.ValidationException;
import com.melrolio.xpath.NodeSet;

import java.text.ParseException;
import java.util.Iterator;

public interface EXTDPMTINV extends Element {
    int numberOfINVOICE() throws IndexOutOfBoundsException;

    /**
     * Declares IndexOutOfBoundsException for an index outside the list.
     */
    public INVOICE getINVOICE(int index) throws IndexOutOfBoundsException;

    public Iterator getINVOICEIterator();

    public EXTDPMTINV appendINVOICE(INVOICE newItem);

    public INVOICE appendINVOICE();

    public NodeSet selectNodes(String filter) throws ParseException;

    void validate() throws ValidationException;
    
    void recursivelyValidate() throws ValidationException;

    void validate(ErrorHandler handler);

    void recursivelyValidate(ErrorHandler handler);

    public int getLineNumber();

    public int getColumnNumber();

    Node cloneNode(boolean deep) throws CloneNotSupportedException;

    EXTDPMTINV deepClone();

    EXTDPMTINV shallowClone();
}
