/*
 * Declares typed access to a RECPMTSYNCRS element that pairs a SyncResponse and a BANKACCTFROM
 * with an indexed list of RECPMTTRNRS children. That list is read by count and index or by
 * iterator, and extended through append.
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
  <code>&lt;RECPMTSYNCRS&gt;</code> Interface for the BillPayRS DTD.
*/
public interface RECPMTSYNCRS
    extends Element
{
    public SyncResponse getSyncResponse();
    public BANKACCTFROM getBANKACCTFROM();
    public int numberOfRECPMTTRNRS() throws IndexOutOfBoundsException;
    /**
     * Declares IndexOutOfBoundsException for the index argument.
     */
    public RECPMTTRNRS getRECPMTTRNRS( int index ) throws IndexOutOfBoundsException;
    /**
     * Returns a raw Iterator, so next() yields Object and each element needs a cast.
     */
    public Iterator getRECPMTTRNRSIterator();
    public RECPMTSYNCRS setSyncResponse( SyncResponse synrs );
    public RECPMTSYNCRS setBANKACCTFROM( BANKACCTFROM bankacctfrom );
    public SyncResponse createSyncResponse();
    public BANKACCTFROM createBANKACCTFROM();
    public RECPMTSYNCRS appendRECPMTTRNRS( RECPMTTRNRS recpmttrnrs );
    /**
     * Returns a RECPMTTRNRS rather than RECPMTSYNCRS, unlike the one-argument overload, which
     * returns the parent for chaining.
     */
    public RECPMTTRNRS appendRECPMTTRNRS();

    public NodeSet selectNodes( String xpathExpression )
        throws ParseException;

    public void validate() throws ValidationException;
    public void recursivelyValidate() throws ValidationException;
    public void validate( ErrorHandler errorHandler );
    public void recursivelyValidate( ErrorHandler errorHandler );

    public int getLineNumber();
    public int getColumnNumber();

    public Node cloneNode( boolean deep ) throws CloneNotSupportedException;
    public RECPMTSYNCRS deepClone();
    public RECPMTSYNCRS shallowClone();
}
