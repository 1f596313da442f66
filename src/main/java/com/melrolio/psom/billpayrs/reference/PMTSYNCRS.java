/*
 * Declares typed access to a PMTSYNCRS element that pairs a SyncResponse and a BANKACCTFROM with
 * an indexed list of PMTTRNRS children. That list is read by count and index or by iterator, and
 * extended through append.
 */
package com.melrolio.psom.billpayrs.reference;

import com.melrolio.sdom2.Element;
import com.melrolio.sdom2.ErrorHandler;
import com.melrolio.sdom2.Node;
import com.melrolio.sdom2.ValidationException;
import com.melrolio.xpath.NodeSet;

import java.text.ParseException;
import java.util.Iterator;

/**
  <code>&lt;PMTSYNCRS&gt;</code> Interface for the BillPayRS DTD.
*/
public interface PMTSYNCRS
    extends Element
{
    public SyncResponse getSyncResponse();
    public BANKACCTFROM getBANKACCTFROM();
    public int numberOfPMTTRNRS() throws IndexOutOfBoundsException;
    /**
     * Declares IndexOutOfBoundsException for the index argument.
     */
    public PMTTRNRS getPMTTRNRS( int index ) throws IndexOutOfBoundsException;
    /**
     * Returns a raw Iterator, so next() yields Object and each element needs a cast.
     */
    public Iterator getPMTTRNRSIterator();
    public PMTSYNCRS setSyncResponse( SyncResponse synrs );
    public PMTSYNCRS setBANKACCTFROM( BANKACCTFROM bankacctfrom );
    public SyncResponse createSyncResponse();
    public BANKACCTFROM createBANKACCTFROM();
    public PMTSYNCRS appendPMTTRNRS( PMTTRNRS pmttrnrs );
    /**
     * Unlike the one-argument overload, which returns PMTSYNCRS for chaining, this overload
     * returns a PMTTRNRS.
     */
    public PMTTRNRS appendPMTTRNRS();

    public NodeSet selectNodes( String xpathExpression )
        throws ParseException;

    public void validate() throws ValidationException;
    public void recursivelyValidate() throws ValidationException;
    public void validate( ErrorHandler errorHandler );
    public void recursivelyValidate( ErrorHandler errorHandler );

    public int getLineNumber();
    public int getColumnNumber();

    public Node cloneNode( boolean deep ) throws CloneNotSupportedException;
    public PMTSYNCRS deepClone();
    public PMTSYNCRS shallowClone();
}
