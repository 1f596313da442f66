package com.melrolio.psom.bankrs.reference;

import com.melrolio.sdom2.Element;
import com.melrolio.sdom2.ErrorHandler;
import com.melrolio.sdom2.Node;
import com.melrolio.sdom2.ValidationException;
import com.melrolio.xpath.NodeSet;

import java.text.ParseException;
import java.util.Iterator;

/**
 * Holds a list of BankResponse children, read by index or through a raw Iterator whose items must
 * be cast to BankResponse.
 */
public interface BANKMSGSRSV1 extends Element {

    /**
     * Declares IndexOutOfBoundsException, so index should stay within the count from
     * numberOfBankResponse().
     */
    public BankResponse getBankResponse(int index)
        throws IndexOutOfBoundsException;
    public int numberOfBankResponse()
        throws IndexOutOfBoundsException;
    public Iterator getBankResponseIterator();

    /**
     * Returns the message set itself, so several appends can be chained.
     */
    public BANKMSGSRSV1 appendBankResponse(BankResponse e);


    /**
     * Returns the BankResponse rather than the parent, so the caller can fill it in through the
     * returned reference.
     */
    public BankResponse appendBankResponse();
    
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
     * If the document containing this BANKMSGSRSV1 was built using a streaming parser, this
     * will return the line number of the header element for this BANKMSGSRSV1.  If this
     * node was not read in from a document, or the parser does not support line number
     * tracking, then this will return -1;
     */
    int getLineNumber();

    /**
     * If the document containing this BANKMSGSRSV1 was built using a streaming parser, this
     * will return the column number of the header element for this BANKMSGSRSV1.  If this
     * node was not read in from a document, or the parser does not support column number
     * tracking, then this will return -1;
     */
    int getColumnNumber();
    
    public Node cloneNode(boolean deep) throws CloneNotSupportedException;
    
    public BANKMSGSRSV1 deepClone();
    
    public BANKMSGSRSV1 shallowClone();
}
