/*
 * Declares an element with one SECINFO child and three String data fields, TYPEDESC, ASSETCLASS
 * and FIASSETCLASS. Each field is available as a String or as its element object.
 */
package com.melrolio.psom.seclistrs.reference;

import com.melrolio.sdom2.Element;
import com.melrolio.sdom2.ErrorHandler;
import com.melrolio.sdom2.Node;
import com.melrolio.sdom2.ValidationException;
import com.melrolio.xpath.NodeSet;

import java.text.ParseException;

public interface OTHERINFO 
	extends Element
{

	public SECINFO getSECINFO();

	public OTHERINFO setSECINFO ( SECINFO child );

	/**
	 * createSECINFO returns SECINFO rather than OTHERINFO, so unlike the setters it ends a chain
	 * of calls.
	 */
	public SECINFO createSECINFO();

	

	/**
	 * These give the field text. The Element getters below return the typed element objects for
	 * the same three fields.
	 */
	public String getTYPEDESC(); 
	public String getASSETCLASS(); 
	public String getFIASSETCLASS(); 

	public TYPEDESC getTYPEDESCElement(); 
	public ASSETCLASS getASSETCLASSElement(); 
	public FIASSETCLASS getFIASSETCLASSElement(); 

	public OTHERINFO setTYPEDESC ( String value );
	public OTHERINFO setASSETCLASS ( String value );
	public OTHERINFO setFIASSETCLASS ( String value );

	
	public NodeSet selectNodes(String xpath) throws ParseException;

	public void validate() throws ValidationException;
	public void recursivelyValidate() throws ValidationException;
	public void validate(ErrorHandler handler);
	public void recursivelyValidate(ErrorHandler handler);
	public int getLineNumber();

	public int getColumnNumber();

    public Node cloneNode( boolean deep ) throws CloneNotSupportedException;

    public OTHERINFO deepClone();

    public OTHERINFO shallowClone();

}
