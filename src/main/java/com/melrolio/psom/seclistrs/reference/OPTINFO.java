/*
 * Declares an element with SECINFO and SECID children and six data fields: OPTTYPE, STRIKEPRICE,
 * DTEXPIRE, SHPERCTRCT, ASSETCLASS and FIASSETCLASS. Each field can be read as a plain value or as
 * its element object and set from a plain value.
 */
package com.melrolio.psom.seclistrs.reference;

import com.melrolio.ofx.types.DateTimeType;
import com.melrolio.sdom2.Element;
import com.melrolio.sdom2.ErrorHandler;
import com.melrolio.sdom2.Node;
import com.melrolio.sdom2.ValidationException;
import com.melrolio.xpath.NodeSet;

import java.text.ParseException;

public interface OPTINFO 
	extends Element
{

	public SECINFO getSECINFO();
	/**
	 * SECINFO declares its own getSECID as well. This accessor is separate from that one, so code
	 * reading a SECID must choose which of the two it means.
	 */
	public SECID getSECID();

	public OPTINFO setSECINFO ( SECINFO child );
	public OPTINFO setSECID ( SECID child );

	public SECINFO createSECINFO();
	public SECID createSECID();

	

	public String getOPTTYPE(); 
	/**
	 * STRIKEPRICE and SHPERCTRCT come back as primitive double, so these getters cannot return
	 * null. The matching Element getters return the element objects instead.
	 */
	public double getSTRIKEPRICE(); 
	public DateTimeType getDTEXPIRE(); 
	public double getSHPERCTRCT(); 
	public String getASSETCLASS(); 
	public String getFIASSETCLASS(); 

	public OPTTYPE getOPTTYPEElement(); 
	public STRIKEPRICE getSTRIKEPRICEElement(); 
	public DTEXPIRE getDTEXPIREElement(); 
	public SHPERCTRCT getSHPERCTRCTElement(); 
	public ASSETCLASS getASSETCLASSElement(); 
	public FIASSETCLASS getFIASSETCLASSElement(); 

	/**
	 * The setters take plain values and return OPTINFO, allowing chained calls on the result.
	 */
	public OPTINFO setOPTTYPE ( String value );
	public OPTINFO setSTRIKEPRICE ( double value );
	public OPTINFO setDTEXPIRE ( DateTimeType value );
	public OPTINFO setSHPERCTRCT ( double value );
	public OPTINFO setASSETCLASS ( String value );
	public OPTINFO setFIASSETCLASS ( String value );

	
	public NodeSet selectNodes(String xpath) throws ParseException;

	public void validate() throws ValidationException;
	public void recursivelyValidate() throws ValidationException;
	public void validate(ErrorHandler handler);
	public void recursivelyValidate(ErrorHandler handler);
	public int getLineNumber();

	public int getColumnNumber();

    public Node cloneNode( boolean deep ) throws CloneNotSupportedException;

    public OPTINFO deepClone();

    public OPTINFO shallowClone();

}
