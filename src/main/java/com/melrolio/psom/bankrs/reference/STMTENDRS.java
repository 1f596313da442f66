package com.melrolio.psom.bankrs.reference;

import com.melrolio.sdom2.Element;
import com.melrolio.sdom2.ErrorHandler;
import com.melrolio.sdom2.Node;
import com.melrolio.sdom2.ValidationException;
import com.melrolio.xpath.NodeSet;

import java.text.ParseException;
import java.util.Iterator;

/**
 * Element STMTENDRS, holding CURDEF, BANKACCTFROM and any number of CLOSING.
 */
public interface STMTENDRS extends Element {

    public String getCURDEF();

    public BANKACCTFROM getBANKACCTFROM();

    public STMTENDRS setCURDEF(String d);

    public STMTENDRS setBANKACCTFROM(BANKACCTFROM e);

    /**
     * Returns a BANKACCTFROM instance, while setBANKACCTFROM takes one from the caller.
     */
    public BANKACCTFROM createBANKACCTFROM();

    public CURDEF getCURDEFElement();
    
    public int numberOfCLOSING()
        throws IndexOutOfBoundsException;

    /**
     * Declares IndexOutOfBoundsException, so index should stay within the count from
     * numberOfCLOSING().
     */
    public CLOSING getCLOSING(int index)
        throws IndexOutOfBoundsException;

    /**
     * Returns an iterator containing the CLOSING elements of this STMTENDRS.
     *
     * @return An iterator of the CLOSING elements of this STMTENDRS in the order which they appear
     * within this document.
     */
    public Iterator getCLOSINGIterator();

    /**
     * Returns the list itself, so several appends can be chained.
     */
    public STMTENDRS appendCLOSING(CLOSING child);

    /**
     * Returns the CLOSING, not the list, so the caller can fill in that child's fields through the
     * returned reference.
     */
    public CLOSING appendCLOSING();
    
    /**
     * The path is parsed from text, and java.text.ParseException is declared for one that cannot
     * be parsed.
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
     * If the document containing this STMTENDRS was built using a streaming parser, this
     * will return the line number of the header element for this STMTENDRS.  If this
     * node was not read in from a document, or the parser does not support line number
     * tracking, then this will return -1;
     */
    int getLineNumber();

    /**
     * If the document containing this STMTENDRS was built using a streaming parser, this
     * will return the column number of the header element for this STMTENDRS.  If this
     * node was not read in from a document, or the parser does not support column number
     * tracking, then this will return -1;
     */
    int getColumnNumber();
    
    public Node cloneNode(boolean deep) throws CloneNotSupportedException;
    
    public STMTENDRS deepClone();
    
    public STMTENDRS shallowClone();
}
