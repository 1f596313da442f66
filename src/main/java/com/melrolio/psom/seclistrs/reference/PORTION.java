/*
 * Declares an element with two data fields, ASSETCLASS as a String and PERCENT as a double, each
 * also reachable as its element object. MFASSETCLASS holds an ordered list of these.
 */
package com.melrolio.psom.seclistrs.reference;

import com.melrolio.sdom2.Element;
import com.melrolio.sdom2.ErrorHandler;
import com.melrolio.sdom2.Node;
import com.melrolio.sdom2.ValidationException;
import com.melrolio.xpath.NodeSet;

import java.text.ParseException;

public interface PORTION 
	extends Element
{

	public String getASSETCLASS(); 
	public double getPERCENT(); 

	public ASSETCLASS getASSETCLASSElement(); 
	public PERCENT getPERCENTElement(); 

	/**
	 * Both setters take plain values and return PORTION, so calls can be chained on the result.
	 */
	public PORTION setASSETCLASS ( String value );
	public PORTION setPERCENT ( double value );

	
	public NodeSet selectNodes(String xpath) throws ParseException;

	public void validate() throws ValidationException;
	public void recursivelyValidate() throws ValidationException;
	public void validate(ErrorHandler handler);
	public void recursivelyValidate(ErrorHandler handler);
	public int getLineNumber();

	public int getColumnNumber();

    public Node cloneNode( boolean deep ) throws CloneNotSupportedException;

    public PORTION deepClone();

    public PORTION shallowClone();

}
