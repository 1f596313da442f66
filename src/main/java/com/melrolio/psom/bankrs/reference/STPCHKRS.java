package com.melrolio.psom.bankrs.reference;

import com.melrolio.sdom2.Element;
import com.melrolio.sdom2.ErrorHandler;
import com.melrolio.sdom2.Node;
import com.melrolio.sdom2.ValidationException;
import com.melrolio.xpath.NodeSet;

import java.text.ParseException;
import java.util.Iterator;

/**
 * Element STPCHKRS, holding CURDEF, BANKACCTFROM, one or more STPCHKNUM, FEE and FEEMSG.
 */
public interface STPCHKRS extends Element {

    public String getCURDEF();

    public BANKACCTFROM getBANKACCTFROM();

    /**
     * A primitive double, so FEE can never come back as null.
     */
    public double getFEE();
    
    public String getFEEMSG();

    public STPCHKRS setCURDEF(String d);

    public STPCHKRS setBANKACCTFROM(BANKACCTFROM e);

    public STPCHKRS setFEE(double d);

    public STPCHKRS setFEEMSG(String d);

    /**
     * Returns a BANKACCTFROM instance, while setBANKACCTFROM takes one from the caller.
     */
    public BANKACCTFROM createBANKACCTFROM();

    public CURDEF getCURDEFElement();

    public FEE getFEEElement();

    public FEEMSG getFEEMSGElement();
    
    public int numberOfSTPCHKNUM()
        throws IndexOutOfBoundsException;

    /**
     * Declares IndexOutOfBoundsException, so index should stay within the count from
     * numberOfSTPCHKNUM().
     */
    public STPCHKNUM getSTPCHKNUM(int index)
        throws IndexOutOfBoundsException;

    /**
     * Returns an iterator containing the STPCHKNUM elements of this STPCHKRS.
     *
     * @return An iterator of the STPCHKNUM elements of this STPCHKRS in the order which they appear
     * within this document.
     */
    public Iterator getSTPCHKNUMIterator();

    /**
     * Returns the list itself, so several appends can be chained.
     */
    public STPCHKRS appendSTPCHKNUM(STPCHKNUM child);

    /**
     * Returns the STPCHKNUM, not the list, so the caller can fill in that child's fields through the
     * returned reference.
     */
    public STPCHKNUM appendSTPCHKNUM();
    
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
     * If the document containing this STPCHKRS was built using a streaming parser, this
     * will return the line number of the header element for this STPCHKRS.  If this
     * node was not read in from a document, or the parser does not support line number
     * tracking, then this will return -1;
     */
    int getLineNumber();

    /**
     * If the document containing this STPCHKRS was built using a streaming parser, this
     * will return the column number of the header element for this STPCHKRS.  If this
     * node was not read in from a document, or the parser does not support column number
     * tracking, then this will return -1;
     */
    int getColumnNumber();
    
    public Node cloneNode(boolean deep) throws CloneNotSupportedException;
    
    public STPCHKRS deepClone();
    
    public STPCHKRS shallowClone();
}
