/*
 * Declares the typed view of a security identifier: each field can be read as a String or as its
 * element, written through setters that return the same SECID, queried by XPath, validated,
 * located by line and column, and cloned.
 */
package com.melrolio.psom.seclistrs.reference;

import com.melrolio.sdom2.Element;
import com.melrolio.sdom2.ErrorHandler;
import com.melrolio.sdom2.Node;
import com.melrolio.sdom2.ValidationException;
import com.melrolio.xpath.NodeSet;

import java.text.ParseException;

/**
 * Holds two String fields, UNIQUEID and UNIQUEIDTYPE, and no child elements. SECINFO and OPTINFO
 * both carry a SECID.
 */
public interface SECID 
	extends Element
{

	

	public String getUNIQUEID(); 
	public String getUNIQUEIDTYPE(); 

	/**
	 * The Element getters return the typed UNIQUEID and UNIQUEIDTYPE elements rather than their
	 * text.
	 */
	public UNIQUEID getUNIQUEIDElement(); 
	public UNIQUEIDTYPE getUNIQUEIDTYPEElement(); 

	/**
	 * Setters return this SECID type so that calls can be chained.
	 */
	public SECID setUNIQUEID ( String value );
	public SECID setUNIQUEIDTYPE ( String value );

	
	public NodeSet selectNodes(String xpath) throws ParseException;

	public void validate() throws ValidationException;
	public void recursivelyValidate() throws ValidationException;
	public void validate(ErrorHandler handler);
	public void recursivelyValidate(ErrorHandler handler);
	public int getLineNumber();

	public int getColumnNumber();

    public Node cloneNode( boolean deep ) throws CloneNotSupportedException;

    /**
     * deepClone and shallowClone return SECID rather than Node, so callers need no cast, unlike
     * with cloneNode.
     */
    public SECID deepClone();

    public SECID shallowClone();

}
