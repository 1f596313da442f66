/*
 * Declares an element with SECID and CURRENCY children and seven data fields: SECNAME, TICKER,
 * FIID, RATING, UNITPRICE, DTASOF and MEMO. MFINFO, OPTINFO and OTHERINFO each declare a SECINFO
 * child. Each field can be read as a plain value or as its element object.
 */
package com.melrolio.psom.seclistrs.reference;

import com.melrolio.ofx.types.DateTimeType;
import com.melrolio.sdom2.Element;
import com.melrolio.sdom2.ErrorHandler;
import com.melrolio.sdom2.Node;
import com.melrolio.sdom2.ValidationException;
import com.melrolio.xpath.NodeSet;

import java.text.ParseException;

public interface SECINFO 
	extends Element
{

	public SECID getSECID();
	public CURRENCY getCURRENCY();

	public SECINFO setSECID ( SECID child );
	public SECINFO setCURRENCY ( CURRENCY child );

	/**
	 * The create methods return the child type rather than SECINFO, so they end a chain of calls.
	 */
	public SECID createSECID();
	public CURRENCY createCURRENCY();

	

	public String getSECNAME(); 
	public String getTICKER(); 
	public String getFIID(); 
	public String getRATING(); 
	/**
	 * UNITPRICE is a primitive double and DTASOF a DateTimeType. The other five fields are plain
	 * Strings.
	 */
	public double getUNITPRICE(); 
	public DateTimeType getDTASOF(); 
	public String getMEMO(); 

	public SECNAME getSECNAMEElement(); 
	public TICKER getTICKERElement(); 
	public FIID getFIIDElement(); 
	public RATING getRATINGElement(); 
	public UNITPRICE getUNITPRICEElement(); 
	public DTASOF getDTASOFElement(); 
	public MEMO getMEMOElement(); 

	/**
	 * Each setter takes the plain value and returns SECINFO, so further calls can be chained on
	 * the result.
	 */
	public SECINFO setSECNAME ( String value );
	public SECINFO setTICKER ( String value );
	public SECINFO setFIID ( String value );
	public SECINFO setRATING ( String value );
	public SECINFO setUNITPRICE ( double value );
	public SECINFO setDTASOF ( DateTimeType value );
	public SECINFO setMEMO ( String value );

	
	public NodeSet selectNodes(String xpath) throws ParseException;

	public void validate() throws ValidationException;
	public void recursivelyValidate() throws ValidationException;
	public void validate(ErrorHandler handler);
	public void recursivelyValidate(ErrorHandler handler);
	public int getLineNumber();

	public int getColumnNumber();

    public Node cloneNode( boolean deep ) throws CloneNotSupportedException;

    public SECINFO deepClone();

    public SECINFO shallowClone();

}
