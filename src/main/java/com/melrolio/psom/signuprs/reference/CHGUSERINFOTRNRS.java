package com.melrolio.psom.signuprs.reference;

import com.melrolio.sdom2.Element;
import com.melrolio.sdom2.Node;
import com.melrolio.xpath.NodeSet;

import java.text.ParseException;

/**
 * Pairs a ResponseTranInfo with a CHGUSERINFORS. Each has get, set and create methods, and both
 * setters return CHGUSERINFOTRNRS, which allows chained calls.
 */
public interface CHGUSERINFOTRNRS extends Element
{
/**
 * @return the ResponseTranInfo element child.
 */
	ResponseTranInfo getResponseTranInfo();
/**
 * @return the CHGUSERINFORS element child.
 */
	CHGUSERINFORS getCHGUSERINFORS();
/**
 * Sets the ResponseTranInfo child ( element ).
 */
	CHGUSERINFOTRNRS setResponseTranInfo( ResponseTranInfo value );
/**
 * Sets the CHGUSERINFORS child ( element ).
 */
	CHGUSERINFOTRNRS setCHGUSERINFORS( CHGUSERINFORS value );
/**
 * @return the ResponseTranInfo data element reference.
 */
	ResponseTranInfo createResponseTranInfo();
/**
 * @return the CHGUSERINFORS data element reference.
 */
	CHGUSERINFORS createCHGUSERINFORS();
	NodeSet selectNodes( String xpathExpr ) throws ParseException;
	public void validate() throws com.melrolio.sdom2.ValidationException;
	public void recursivelyValidate() throws com.melrolio.sdom2.ValidationException;
	public void validate( com.melrolio.sdom2.ErrorHandler errors );
	public void recursivelyValidate( com.melrolio.sdom2.ErrorHandler errors );
	int getLineNumber(); 
	int getColumnNumber();
	public Node cloneNode( boolean recursive ) throws CloneNotSupportedException;
	/**
	 * Typed as CHGUSERINFOTRNRS, so the copy needs no cast from Node.
	 */
	CHGUSERINFOTRNRS deepClone();
	CHGUSERINFOTRNRS shallowClone();
}
