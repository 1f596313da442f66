/*
 * Declares a transaction-response element that combines a ResponseTranInfo child group with a
 * SECLISTRS value read as a BooleanType, and offers the same XPath, validation, position and clone
 * operations as SECID and SECINFO.
 */
package com.melrolio.psom.seclistrs.reference;

import com.melrolio.ofx.types.BooleanType;
import com.melrolio.sdom2.Element;
import com.melrolio.sdom2.ErrorHandler;
import com.melrolio.sdom2.Node;
import com.melrolio.sdom2.ValidationException;
import com.melrolio.xpath.NodeSet;

import java.text.ParseException;

/**
 * Pairs a ResponseTranInfo group with a SECLISTRS value.
 */
public interface SECLISTTRNRS 
	extends Element
{

	public ResponseTranInfo getResponseTranInfo();

	/**
	 * The setter returns SECLISTTRNRS for chaining, while createResponseTranInfo returns the new
	 * child itself.
	 */
	public SECLISTTRNRS setResponseTranInfo ( ResponseTranInfo child );

	public ResponseTranInfo createResponseTranInfo();

	

	/**
	 * Returns the BooleanType value. getSECLISTRSElement returns the SECLISTRS element itself.
	 */
	public BooleanType getSECLISTRS(); 

	public SECLISTRS getSECLISTRSElement(); 

	/**
	 * Takes a BooleanType value rather than a SECLISTRS element.
	 */
	public SECLISTTRNRS setSECLISTRS ( BooleanType value );

	
	public NodeSet selectNodes(String xpath) throws ParseException;

	/**
	 * The no-argument forms report problems by throwing ValidationException, and the ErrorHandler
	 * forms pass them to the handler and return nothing.
	 */
	public void validate() throws ValidationException;
	public void recursivelyValidate() throws ValidationException;
	public void validate(ErrorHandler handler);
	public void recursivelyValidate(ErrorHandler handler);
	public int getLineNumber();

	public int getColumnNumber();

    public Node cloneNode( boolean deep ) throws CloneNotSupportedException;

    /**
     * Both clone methods return SECLISTTRNRS, so no cast is needed.
     */
    public SECLISTTRNRS deepClone();

    public SECLISTTRNRS shallowClone();

}
