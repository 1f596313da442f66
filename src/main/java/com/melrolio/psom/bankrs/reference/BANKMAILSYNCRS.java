package com.melrolio.psom.bankrs.reference;

import com.melrolio.sdom2.Element;
import com.melrolio.sdom2.ErrorHandler;
import com.melrolio.sdom2.Node;
import com.melrolio.sdom2.ValidationException;
import com.melrolio.xpath.NodeSet;

import java.text.ParseException;
import java.util.Iterator;

/**
 * Holds a SyncResponse, a FromAccount and a list of BANKMAILTRNRS children read by index or
 * iterator.
 */
public interface BANKMAILSYNCRS extends Element {

    public SyncResponse getSyncResponse();

    public FromAccount getFromAccount();

    /**
     * Declares IndexOutOfBoundsException, so index should stay within the count from
     * numberOfBANKMAILTRNRS().
     */
    public BANKMAILTRNRS getBANKMAILTRNRS(int index)
        throws IndexOutOfBoundsException;
    public int numberOfBANKMAILTRNRS()
        throws IndexOutOfBoundsException;
    /**
     * The Iterator is a raw type, so each item must be cast to BANKMAILTRNRS.
     */
    public Iterator getBANKMAILTRNRSIterator();

    public BANKMAILSYNCRS setSyncResponse(SyncResponse e);

    public BANKMAILSYNCRS setFromAccount(FromAccount e);
    
    public SyncResponse createSyncResponse();

    public FromAccount createFromAccount();
    
    /**
     * Returns this element so appends can be chained. The no-argument form below returns the
     * BANKMAILTRNRS instead.
     */
    public BANKMAILSYNCRS appendBANKMAILTRNRS(BANKMAILTRNRS e);

    public BANKMAILTRNRS appendBANKMAILTRNRS();
    
    /**
     * The path is parsed, and java.text.ParseException is declared for one that cannot be parsed.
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
     * If the document containing this BANKMAILSYNCRS was built using a streaming parser, this
     * will return the line number of the header element for this BANKMAILSYNCRS.  If this
     * node was not read in from a document, or the parser does not support line number
     * tracking, then this will return -1;
     */
    int getLineNumber();

    /**
     * If the document containing this BANKMAILSYNCRS was built using a streaming parser, this
     * will return the column number of the header element for this BANKMAILSYNCRS.  If this
     * node was not read in from a document, or the parser does not support column number
     * tracking, then this will return -1;
     */
    int getColumnNumber();
    
    public Node cloneNode(boolean deep) throws CloneNotSupportedException;
    
    public BANKMAILSYNCRS deepClone();
    
    public BANKMAILSYNCRS shallowClone();
}
