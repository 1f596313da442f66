package com.melrolio.psom.bankrs.reference;

import com.melrolio.sdom2.Element;
import com.melrolio.sdom2.ErrorHandler;
import com.melrolio.sdom2.Node;
import com.melrolio.sdom2.ValidationException;
import com.melrolio.xpath.NodeSet;

import java.text.ParseException;
import java.util.Iterator;

/**
 * Element RECINTRASYNCRS, holding SyncResponse and FromAccount.
 */
public interface RECINTRASYNCRS extends Element {

    public SyncResponse getSyncResponse();

    public FromAccount getFromAccount();

    /**
     * Returns RECINTRASYNCRS, so setSyncResponse(a).setFromAccount(m) can be written as one expression.
     */
    public RECINTRASYNCRS setSyncResponse(SyncResponse e);

    public RECINTRASYNCRS setFromAccount(FromAccount e);

    public SyncResponse createSyncResponse();

    public FromAccount createFromAccount();
    
    /**
     * The path is parsed from text; java.text.ParseException is declared for one that cannot be
     * parsed.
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
     * If the document containing this RECINTRASYNCRS was built using a streaming parser, this
     * will return the line number of the header element for this RECINTRASYNCRS.  If this
     * node was not read in from a document, or the parser does not support line number
     * tracking, then this will return -1;
     */
    int getLineNumber();

    /**
     * If the document containing this RECINTRASYNCRS was built using a streaming parser, this
     * will return the column number of the header element for this RECINTRASYNCRS.  If this
     * node was not read in from a document, or the parser does not support column number
     * tracking, then this will return -1;
     */
    int getColumnNumber();
    
    public Node cloneNode(boolean deep) throws CloneNotSupportedException;
    
    public RECINTRASYNCRS deepClone();
    
    public RECINTRASYNCRS shallowClone();
    
    public int numberOfRECINTRATRNRS() throws IndexOutOfBoundsException;
    
    public RECINTRATRNRS getRECINTRATRNRS(int index) throws IndexOutOfBoundsException;
    
    public Iterator getRECINTRATRNRSIterator();
    
    public RECINTRASYNCRS appendRECINTRATRNRS(RECINTRATRNRS egroup2);
    
    public RECINTRATRNRS appendRECINTRATRNRS();
}
