package com.melrolio.psom.bankrs.reference;

import com.melrolio.sdom2.Element;
import com.melrolio.sdom2.ErrorHandler;
import com.melrolio.sdom2.Node;
import com.melrolio.sdom2.ValidationException;
import com.melrolio.xpath.NodeSet;

import java.text.ParseException;
import java.util.Iterator;

/**
 * An element holding a list of BAL children, read by index or through a raw Iterator whose items
 * must be cast to BAL.
 */
public interface BALLIST extends Element {
    
    public int numberOfBAL()
        throws IndexOutOfBoundsException;

    /**
     * Declares IndexOutOfBoundsException, so index should stay within the count from
     * numberOfBAL().
     */
    public BAL getBAL(int index)
        throws IndexOutOfBoundsException;

    /**
     * Returns an iterator containing the BAL elements of this BALLIST.
     *
     * @return An iterator of the BAL elements of this BALLIST in the order which they appear
     * within this document.
     */
    public Iterator getBALIterator();

    /**
     * Returns the list itself, so several appends can be chained.
     */
    public BALLIST appendBAL(BAL child);

    /**
     * Returns the BAL, not the list, so the caller can fill in that child's fields through the
     * returned reference.
     */
    public BAL appendBAL();

    /**
     * The path is parsed; java.text.ParseException is declared for one that cannot be parsed.
     */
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
     * If the document containing this BALLIST was built using a streaming parser, this
     * will return the line number of the header element for this BALLIST.  If this
     * node was not read in from a document, or the parser does not support line number
     * tracking, then this will return -1;
     */
    int getLineNumber();

    /**
     * If the document containing this BALLIST was built using a streaming parser, this
     * will return the column number of the header element for this BALLIST.  If this
     * node was not read in from a document, or the parser does not support column number
     * tracking, then this will return -1;
     */
    int getColumnNumber();
    
    public Node cloneNode(boolean deep) throws CloneNotSupportedException;
    
    public BALLIST deepClone();
    
    public BALLIST shallowClone();
}
