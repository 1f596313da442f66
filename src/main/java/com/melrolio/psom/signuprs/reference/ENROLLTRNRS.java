package com.melrolio.psom.signuprs.reference;

import com.melrolio.sdom2.Element;
import com.melrolio.sdom2.Node;
import com.melrolio.xpath.NodeSet;

import java.text.ParseException;

/**
 * Pairs a ResponseTranInfo with an ENROLLRS. Each has get, set and create methods, and the setters
 * return ENROLLTRNRS, which allows chained calls.
 */
public interface ENROLLTRNRS extends Element
{
/**
 * @return the ResponseTranInfo element child.
 */
	ResponseTranInfo getResponseTranInfo();
/**
 * @return the ENROLLRS element child.
 */
	ENROLLRS getENROLLRS();
/**
 * Sets the ResponseTranInfo child ( element ).
 */
	ENROLLTRNRS setResponseTranInfo( ResponseTranInfo value );
/**
 * Sets the ENROLLRS child ( element ).
 */
	ENROLLTRNRS setENROLLRS( ENROLLRS value );
/**
 * @return the ResponseTranInfo data element reference.
 */
	ResponseTranInfo createResponseTranInfo();
/**
 * @return the ENROLLRS data element reference.
 */
	ENROLLRS createENROLLRS();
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
	/**
	 * Typed as ENROLLTRNRS and declares no CloneNotSupportedException.
	 */
	ENROLLTRNRS deepClone();
	ENROLLTRNRS shallowClone();
}
