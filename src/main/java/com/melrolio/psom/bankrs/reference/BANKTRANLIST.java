package com.melrolio.psom.bankrs.reference;

import com.melrolio.ofx.types.DateTimeType;
import com.melrolio.sdom2.Element;
import com.melrolio.sdom2.ErrorHandler;
import com.melrolio.sdom2.Node;
import com.melrolio.sdom2.ValidationException;
import com.melrolio.xpath.NodeSet;

import java.text.ParseException;
import java.util.Iterator;

/**
 * Holds a list of STMTTRN children plus the DTSTART and DTEND dates that bound the list.
 */
public interface BANKTRANLIST extends Element {

    /**
     * Declares IndexOutOfBoundsException, so index should stay within the count from
     * numberOfSTMTTRN().
     */
    public STMTTRN getSTMTTRN(int index)
        throws IndexOutOfBoundsException;
    public int numberOfSTMTTRN()
        throws IndexOutOfBoundsException;
    /**
     * The Iterator is a raw type, so each item must be cast to STMTTRN.
     */
    public Iterator getSTMTTRNIterator();

    public BANKTRANLIST appendSTMTTRN(STMTTRN e);

    /**
     * Returns the STMTTRN, not the list, so the caller can fill it in through the returned
     * reference.
     */
    public STMTTRN appendSTMTTRN();

    
    public DateTimeType getDTSTART();

    public DateTimeType getDTEND();

    public DTSTART getDTSTARTElement();

    public DTEND getDTENDElement();

    /**
     * Takes a DateTimeType and returns BANKTRANLIST, so setDTSTART(a).setDTEND(b) can be written
     * as one expression.
     */
    public BANKTRANLIST setDTSTART(DateTimeType d);

    public BANKTRANLIST setDTEND(DateTimeType d);

    public NodeSet selectNodes(String path)
        throws ParseException;

    public void validate()
        throws ValidationException;

    public void recursivelyValidate()
        throws ValidationException;

    public void validate(ErrorHandler handler);
  
    public void recursivelyValidate(ErrorHandler handler);
    
    /* Node interface methods. */

    /**
     * If the document containing this BANKTRANLIST was built using a streaming parser, this
     * will return the line number of the header element for this BANKTRANLIST.  If this
     * node was not read in from a document, or the parser does not support line number
     * tracking, then this will return -1;
     */
    int getLineNumber();

    /**
     * If the document containing this BANKTRANLIST was built using a streaming parser, this
     * will return the column number of the header element for this BANKTRANLIST.  If this
     * node was not read in from a document, or the parser does not support column number
     * tracking, then this will return -1;
     */
    int getColumnNumber();
    
    public Node cloneNode(boolean deep) throws CloneNotSupportedException;
    
    public BANKTRANLIST deepClone();
    
    public BANKTRANLIST shallowClone();
}
