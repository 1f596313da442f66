package com.melrolio.psom.billpayrs.reference;

import com.melrolio.sdom2.Element;
import com.melrolio.sdom2.ErrorHandler;
import com.melrolio.sdom2.Node;
import com.melrolio.sdom2.ValidationException;
import com.melrolio.xpath.NodeSet;

import java.text.ParseException;
import java.util.Iterator;

/**
  <code>&lt;PAYEESYNCRS&gt;</code> Interface for the BillPayRS DTD.
*/
public interface PAYEESYNCRS
    extends Element
{
    public SyncResponse getSyncResponse();
    /**
     * Count of PAYEETRNRS children; it bounds the index passed to getPAYEETRNRS.
     */
    public int numberOfPAYEETRNRS() throws IndexOutOfBoundsException;
    /**
     * An index outside the range of existing children is declared to throw
     * IndexOutOfBoundsException.
     */
    public PAYEETRNRS getPAYEETRNRS( int index ) throws IndexOutOfBoundsException;
    public Iterator getPAYEETRNRSIterator();
    public PAYEESYNCRS setSyncResponse( SyncResponse synrs );
    public SyncResponse createSyncResponse();
    /**
     * The argument form appends the given PAYEETRNRS and returns a PAYEESYNCRS; the no-argument form
     * returns a PAYEETRNRS instead.
     */
    public PAYEESYNCRS appendPAYEETRNRS( PAYEETRNRS payeetrnrs );
    public PAYEETRNRS appendPAYEETRNRS();

    public NodeSet selectNodes( String xpathExpression )
        throws ParseException;

    public void validate() throws ValidationException;
    public void recursivelyValidate() throws ValidationException;
    public void validate( ErrorHandler errorHandler );
    public void recursivelyValidate( ErrorHandler errorHandler );

    public int getLineNumber();
    public int getColumnNumber();

    public Node cloneNode( boolean deep ) throws CloneNotSupportedException;
    public PAYEESYNCRS deepClone();
    public PAYEESYNCRS shallowClone();
}
