package com.melrolio.psom.billpayrs.reference;

import com.melrolio.sdom2.Element;
import com.melrolio.sdom2.ErrorHandler;
import com.melrolio.sdom2.Node;
import com.melrolio.sdom2.ValidationException;
import com.melrolio.xpath.NodeSet;

import java.text.ParseException;
import java.util.Iterator;

/**
  <code>&lt;PMTMAILSYNCRS&gt;</code> Interface for the BillPayRS DTD.
*/
public interface PMTMAILSYNCRS
    extends Element
{
    public SyncResponse getSyncResponse();
    /**
     * Count of PMTMAILTRNRS children; it bounds the index passed to getPMTMAILTRNRS.
     */
    public int numberOfPMTMAILTRNRS() throws IndexOutOfBoundsException;
    /**
     * An index outside the range of existing children is declared to throw
     * IndexOutOfBoundsException.
     */
    public PMTMAILTRNRS getPMTMAILTRNRS( int index ) throws IndexOutOfBoundsException;
    public Iterator getPMTMAILTRNRSIterator();
    public PMTMAILSYNCRS setSyncResponse( SyncResponse synrs );
    public SyncResponse createSyncResponse();
    /**
     * The argument form appends the given PMTMAILTRNRS and returns a PMTMAILSYNCRS; the no-argument form
     * returns a PMTMAILTRNRS instead.
     */
    public PMTMAILSYNCRS appendPMTMAILTRNRS( PMTMAILTRNRS pmtmailtrnrs );
    public PMTMAILTRNRS appendPMTMAILTRNRS();

    public NodeSet selectNodes( String xpathExpression )
        throws ParseException;

    public void validate() throws ValidationException;
    public void recursivelyValidate() throws ValidationException;
    public void validate( ErrorHandler errorHandler );
    public void recursivelyValidate( ErrorHandler errorHandler );

    public int getLineNumber();
    public int getColumnNumber();

    public Node cloneNode( boolean deep ) throws CloneNotSupportedException;
    public PMTMAILSYNCRS deepClone();
    public PMTMAILSYNCRS shallowClone();
}
