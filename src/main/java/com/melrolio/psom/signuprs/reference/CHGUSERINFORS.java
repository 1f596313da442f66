package com.melrolio.psom.signuprs.reference;

import com.melrolio.sdom2.Element;
import com.melrolio.sdom2.Node;
import com.melrolio.xpath.NodeSet;

import java.text.ParseException;

/**
 * Holds an Address element child plus eleven String data elements, from FIRSTNAME to DTINFOCHG.
 * Address has get, set and create methods; the others have a value getter, a getXElement getter
 * and a setter. Every setter returns CHGUSERINFORS, which allows chained calls. DTINFOCHG is kept
 * as a String here, so callers receive the raw text, not a DateTimeType like the one ENROLLRS uses
 * for DTEXPIRE.
 */
public interface CHGUSERINFORS extends Element
{
/**
 * @return the Address element child.
 */
	Address getAddress();
/**
 * Sets the Address child ( element ).
 */
	CHGUSERINFORS setAddress( Address value );
/**
 * @return the Address data element reference.
 */
	Address createAddress();
/**
 * @return the value of the FIRSTNAME child java.lang.String data element.
 */
	String getFIRSTNAME();
/**
 * @return the value of the MIDDLENAME child java.lang.String data element.
 */
	String getMIDDLENAME();
/**
 * @return the value of the LASTNAME child java.lang.String data element.
 */
	String getLASTNAME();
/**
 * @return the value of the CITY child java.lang.String data element.
 */
	String getCITY();
/**
 * @return the value of the STATE child java.lang.String data element.
 */
	String getSTATE();
/**
 * @return the value of the POSTALCODE child java.lang.String data element.
 */
	String getPOSTALCODE();
/**
 * @return the value of the COUNTRY child java.lang.String data element.
 */
	String getCOUNTRY();
/**
 * @return the value of the DAYPHONE child java.lang.String data element.
 */
	String getDAYPHONE();
/**
 * @return the value of the EVEPHONE child java.lang.String data element.
 */
	String getEVEPHONE();
/**
 * @return the value of the EMAIL child java.lang.String data element.
 */
	String getEMAIL();
/**
 * @return the value of the DTINFOCHG child java.lang.String data element.
 */
	String getDTINFOCHG();
/**
 * @return the FIRSTNAME element child object of this element.
 */
	FIRSTNAME getFIRSTNAMEElement();
/**
 * @return the MIDDLENAME element child object of this element.
 */
	MIDDLENAME getMIDDLENAMEElement();
/**
 * @return the LASTNAME element child object of this element.
 */
	LASTNAME getLASTNAMEElement();
/**
 * @return the CITY element child object of this element.
 */
	CITY getCITYElement();
/**
 * @return the STATE element child object of this element.
 */
	STATE getSTATEElement();
/**
 * @return the POSTALCODE element child object of this element.
 */
	POSTALCODE getPOSTALCODEElement();
/**
 * @return the COUNTRY element child object of this element.
 */
	COUNTRY getCOUNTRYElement();
/**
 * @return the DAYPHONE element child object of this element.
 */
	DAYPHONE getDAYPHONEElement();
/**
 * @return the EVEPHONE element child object of this element.
 */
	EVEPHONE getEVEPHONEElement();
/**
 * @return the EMAIL element child object of this element.
 */
	EMAIL getEMAILElement();
/**
 * @return the DTINFOCHG element child object of this element.
 */
	DTINFOCHG getDTINFOCHGElement();
/**
 * Sets the value of the FIRSTNAME child String data element to the value passed in.
 */
	CHGUSERINFORS setFIRSTNAME( String value);
/**
 * Sets the value of the MIDDLENAME child String data element to the value passed in.
 */
	CHGUSERINFORS setMIDDLENAME( String value);
/**
 * Sets the value of the LASTNAME child String data element to the value passed in.
 */
	CHGUSERINFORS setLASTNAME( String value);
/**
 * Sets the value of the CITY child String data element to the value passed in.
 */
	CHGUSERINFORS setCITY( String value);
/**
 * Sets the value of the STATE child String data element to the value passed in.
 */
	CHGUSERINFORS setSTATE( String value);
/**
 * Sets the value of the POSTALCODE child String data element to the value passed in.
 */
	CHGUSERINFORS setPOSTALCODE( String value);
/**
 * Sets the value of the COUNTRY child String data element to the value passed in.
 */
	CHGUSERINFORS setCOUNTRY( String value);
/**
 * Sets the value of the DAYPHONE child String data element to the value passed in.
 */
	CHGUSERINFORS setDAYPHONE( String value);
/**
 * Sets the value of the EVEPHONE child String data element to the value passed in.
 */
	CHGUSERINFORS setEVEPHONE( String value);
/**
 * Sets the value of the EMAIL child String data element to the value passed in.
 */
	CHGUSERINFORS setEMAIL( String value);
/**
 * Sets the value of the DTINFOCHG child String data element to the value passed in.
 */
	CHGUSERINFORS setDTINFOCHG( String value);
	/**
	 * A malformed XPath expression is reported through the checked java.text.ParseException, so
	 * every call needs a handler or a throws clause.
	 */
	NodeSet selectNodes( String xpathExpr ) throws ParseException;
	/**
	 * The two no-handler forms throw ValidationException. The ErrorHandler forms below return void
	 * and declare no checked exception.
	 */
	public void validate() throws com.melrolio.sdom2.ValidationException;
	public void recursivelyValidate() throws com.melrolio.sdom2.ValidationException;
	public void validate( com.melrolio.sdom2.ErrorHandler errors );
	public void recursivelyValidate( com.melrolio.sdom2.ErrorHandler errors );
	int getLineNumber(); 
	int getColumnNumber();
	/**
	 * The deepClone and shallowClone forms below are typed as CHGUSERINFORS and declare no
	 * CloneNotSupportedException, so they avoid both the cast and the try block.
	 */
	public Node cloneNode( boolean recursive ) throws CloneNotSupportedException;
	CHGUSERINFORS deepClone();
	CHGUSERINFORS shallowClone();
}
