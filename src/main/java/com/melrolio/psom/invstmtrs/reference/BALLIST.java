/*
 * Declares a list element holding BAL entries. They are counted and reached by index, walked with
 * an iterator, or added at the end, either as an existing BAL or as a new one that is returned.
 */
package com.melrolio.psom.invstmtrs.reference;

import com.melrolio.sdom2.Element;
import com.melrolio.sdom2.ErrorHandler;
import com.melrolio.sdom2.Node;
import com.melrolio.sdom2.ValidationException;
import com.melrolio.xpath.NodeSet;

import java.text.ParseException;
import java.util.Iterator;

/**
 * This is an interface for an element.
 *
 * The structure being represented here is
 * <pre>
 *  BALLIST
 *    BAL
 * </pre>
 */
public interface BALLIST extends Element
{
    int numberOfBAL() throws IndexOutOfBoundsException;

    /**
     * Index-based access into the BAL children; an index outside the range leads to
     * IndexOutOfBoundsException.
     */
    BAL getBAL(int index) throws IndexOutOfBoundsException;

    /**
     * Returns a raw Iterator, so items need a cast to BAL.
     */
    Iterator getBALIterator();

    /**
     * Adds a BAL supplied by the caller and returns the list; the no-argument overload returns the
     * BAL instead.
     */
    BALLIST appendBAL(BAL element);

    BAL appendBAL();

    NodeSet selectNodes(String xpathExpression) throws ParseException;

    void validate() throws ValidationException;

    void recursivelyValidate() throws ValidationException;

    void validate(ErrorHandler handler);

    void recursivelyValidate(ErrorHandler handler);

    int getLineNumber();

    int getColumnNumber();

    Node cloneNode(boolean recursive) throws CloneNotSupportedException;

    BALLIST deepClone();

    BALLIST shallowClone();
}
