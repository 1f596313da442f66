package com.melrolio.psom.signuprs.reference;

import com.melrolio.sdom2.Element;
import com.melrolio.sdom2.Node;
import com.melrolio.xpath.NodeSet;

import java.text.ParseException;

/**
 * Holds one SyncResponse child and a list of CHGUSERINFOTRNRS children, which are read by index or
 * by iterator and added at the end. The two append forms return different types: passing a child
 * returns this CHGUSERINFOSYNCRS, and the no-argument form returns the new CHGUSERINFOTRNRS. The
 * iterator is raw, so each item needs a cast.
 */
public interface CHGUSERINFOSYNCRS extends Element
{
/**
 * @return the SyncResponse element child.
 */
	SyncResponse getSyncResponse();
/**
 * @return the CHGUSERINFOTRNRS element children as a count.
 */
	int numberOfCHGUSERINFOTRNRS() throws IndexOutOfBoundsException;
/**
 * @return a specific CHGUSERINFOTRNRS from the CHGUSERINFOTRNRSs.
 */
	CHGUSERINFOTRNRS getCHGUSERINFOTRNRS( int index ) throws IndexOutOfBoundsException;
/**
 * @return an iterator for the CHGUSERINFOTRNRSs, and can be used to iterate through them.
 */
	java.util.Iterator getCHGUSERINFOTRNRSIterator();
/**
 * Sets the SyncResponse child ( element ).
 */
	CHGUSERINFOSYNCRS setSyncResponse( SyncResponse value );
/**
 * @return the SyncResponse data element reference.
 */
	SyncResponse createSyncResponse();
/**
 * Appends the CHGUSERINFOTRNRS element to the end of the children.
 */
	CHGUSERINFOSYNCRS appendCHGUSERINFOTRNRS( CHGUSERINFOTRNRS c );
/**
 * Creates and appends a CHGUSERINFOTRNRS element to the end of the children.
 */
	CHGUSERINFOTRNRS appendCHGUSERINFOTRNRS();
	/**
	 * Bad XPath syntax is reported as a checked java.text.ParseException.
	 */
	NodeSet selectNodes( String xpathExpr ) throws ParseException;
	public void validate() throws com.melrolio.sdom2.ValidationException;
	public void recursivelyValidate() throws com.melrolio.sdom2.ValidationException;
	public void validate( com.melrolio.sdom2.ErrorHandler errors );
	public void recursivelyValidate( com.melrolio.sdom2.ErrorHandler errors );
	int getLineNumber(); 
	int getColumnNumber();
	public Node cloneNode( boolean recursive ) throws CloneNotSupportedException;
	CHGUSERINFOSYNCRS deepClone();
	CHGUSERINFOSYNCRS shallowClone();
}
