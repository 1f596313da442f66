/*
 * Declares an element with three child elements, SECINFO, MFASSETCLASS and FIMFASSETCLASS, each
 * with get, set and create methods. It also has three data fields, MFTYPE, YIELD and DTYIELDASOF,
 * each readable as a plain value or as its element object.
 */
package com.melrolio.psom.seclistrs.reference;

import com.melrolio.ofx.types.DateTimeType;
import com.melrolio.sdom2.Element;
import com.melrolio.sdom2.ErrorHandler;
import com.melrolio.sdom2.Node;
import com.melrolio.sdom2.ValidationException;
import com.melrolio.xpath.NodeSet;

import java.text.ParseException;

public interface MFINFO 
	extends Element
{

	public SECINFO getSECINFO();
	public MFASSETCLASS getMFASSETCLASS();
	public FIMFASSETCLASS getFIMFASSETCLASS();

	public MFINFO setSECINFO ( SECINFO child );
	public MFINFO setMFASSETCLASS ( MFASSETCLASS child );
	public MFINFO setFIMFASSETCLASS ( FIMFASSETCLASS child );

	/**
	 * The create methods return the child type rather than MFINFO, so unlike the setters they end
	 * a chain of calls.
	 */
	public SECINFO createSECINFO();
	public MFASSETCLASS createMFASSETCLASS();
	public FIMFASSETCLASS createFIMFASSETCLASS();

	

	/**
	 * These getters return the plain String, double and DateTimeType values. The Element getters
	 * below return the wrapping objects, which, as MFTYPE shows, declare their own validation and
	 * position methods.
	 */
	public String getMFTYPE(); 
	public double getYIELD(); 
	public DateTimeType getDTYIELDASOF(); 

	public MFTYPE getMFTYPEElement(); 
	public YIELD getYIELDElement(); 
	public DTYIELDASOF getDTYIELDASOFElement(); 

	/**
	 * Each setter takes the plain value and returns MFINFO, so further calls can be chained on the
	 * result.
	 */
	public MFINFO setMFTYPE ( String value );
	public MFINFO setYIELD ( double value );
	public MFINFO setDTYIELDASOF ( DateTimeType value );

	
	public NodeSet selectNodes(String xpath) throws ParseException;

	public void validate() throws ValidationException;
	public void recursivelyValidate() throws ValidationException;
	public void validate(ErrorHandler handler);
	public void recursivelyValidate(ErrorHandler handler);
	public int getLineNumber();

	public int getColumnNumber();

    public Node cloneNode( boolean deep ) throws CloneNotSupportedException;

    public MFINFO deepClone();

    public MFINFO shallowClone();

}
