package com.melrolio.psom.bankrs.reference;

import com.melrolio.sdom2.Element;
import com.melrolio.sdom2.ErrorHandler;
import com.melrolio.sdom2.Node;
import com.melrolio.sdom2.ValidationException;
import com.melrolio.xpath.NodeSet;

import java.text.ParseException;
import java.util.Iterator;

/**
 * Element STPCHKSYNCRS, holding SyncResponse, BANKACCTFROM and any number of STPCHKTRNRS.
 */
public interface STPCHKSYNCRS extends Element {

    public SyncResponse getSyncResponse();

    public BANKACCTFROM getBANKACCTFROM();

    public STPCHKSYNCRS setSyncResponse(SyncResponse e);

    public STPCHKSYNCRS setBANKACCTFROM(BANKACCTFROM e);

    public SyncResponse createSyncResponse();
    
    public BANKACCTFROM createBANKACCTFROM();

    /**
     * Declares IndexOutOfBoundsException, so index should stay within the count from
     * numberOfSTPCHKTRNRS().
     */
    public STPCHKTRNRS getSTPCHKTRNRS(int index)
        throws IndexOutOfBoundsException;
    public int numberOfSTPCHKTRNRS()
        throws IndexOutOfBoundsException;
    public Iterator getSTPCHKTRNRSIterator();

    public STPCHKSYNCRS appendSTPCHKTRNRS(STPCHKTRNRS e);

    /**
     * Returns the STPCHKTRNRS rather than the parent, so the caller can fill it in through the
     * returned reference.
     */
    public STPCHKTRNRS appendSTPCHKTRNRS();
    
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
     * If the document containing this STPCHKSYNCRS was built using a streaming parser, this
     * will return the line number of the header element for this STPCHKSYNCRS.  If this
     * node was not read in from a document, or the parser does not support line number
     * tracking, then this will return -1;
     */
    int getLineNumber();

    /**
     * If the document containing this STPCHKSYNCRS was built using a streaming parser, this
     * will return the column number of the header element for this STPCHKSYNCRS.  If this
     * node was not read in from a document, or the parser does not support column number
     * tracking, then this will return -1;
     */
    int getColumnNumber();
    
    public Node cloneNode(boolean deep) throws CloneNotSupportedException;
    
    public STPCHKSYNCRS deepClone();
    
    public STPCHKSYNCRS shallowClone();
}
