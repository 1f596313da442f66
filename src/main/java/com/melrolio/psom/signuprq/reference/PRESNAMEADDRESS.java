package com.melrolio.psom.signuprq.reference;

import com.melrolio.sdom2.Element;
import com.melrolio.sdom2.ErrorHandler;
import com.melrolio.sdom2.Node;
import com.melrolio.sdom2.ValidationException;
import com.melrolio.xpath.NodeSet;

import java.text.ParseException;

/**
 * Element made only of eleven PCData-only sub-elements: the two account-holder names, three
 * address lines, city, state, postal code, country and two phones. There is no nested element
 * child. getX() returns a sub-element's String value and getXElement() returns the typed element.
 * Both return null when that sub-element is absent, so a null result means the sub-element was
 * never set or parsed. It does not stand for an empty value. setX(String) creates the sub-element
 * on first use and overwrites its value afterwards. Setters are typed to return PRESNAMEADDRESS.
 * selectNodes returns an empty NodeSet, not null, when nothing matches, and throws ParseException
 * on a malformed XPath string. validate() throws ValidationException, while the ErrorHandler
 * overloads report problems to the handler. deepClone and shallowClone return PRESNAMEADDRESS and
 * declare no checked exception, unlike cloneNode.
 */
public interface PRESNAMEADDRESS extends Element 
{
	/*******************************************************************************/
	/** A short-cut method to get the value of the sub-element. 
		If no element exists, returns null. */
	public String getNAMEACCTHELD();

	/** A short-cut method to get the value of the sub-element. 
		If no element exists, returns null. */
	public String getBUSNAMEACCTHELD();

	/** A short-cut method to get the value of the sub-element. 
		If no element exists, returns null. */
	public String getADDR1();

	/** A short-cut method to get the value of the sub-element. 
		If no element exists, returns null. */
	public String getADDR2();

	/** A short-cut method to get the value of the sub-element. 
		If no element exists, returns null. */
	public String getADDR3();

	/** A short-cut method to get the value of the sub-element. 
		If no element exists, returns null. */
	public String getCITY();

	/** A short-cut method to get the value of the sub-element. 
		If no element exists, returns null. */
	public String getSTATE();

	/** A short-cut method to get the value of the sub-element. 
		If no element exists, returns null. */
	public String getPOSTALCODE();

	/** A short-cut method to get the value of the sub-element. 
		If no element exists, returns null. */
	public String getCOUNTRY();

	/** A short-cut method to get the value of the sub-element. 
		If no element exists, returns null. */
	public String getDAYPHONE();

	/** A short-cut method to get the value of the sub-element. 
		If no element exists, returns null. */
	public String getEVEPHONE();

	/** A short-cut method to get the actual sub-element. 
		If no element exists, returns null. */
	public NAMEACCTHELD getNAMEACCTHELDElement();

	/** A short-cut method to get the actual sub-element. 
		If no element exists, returns null. */
	public BUSNAMEACCTHELD getBUSNAMEACCTHELDElement();

	/** A short-cut method to get the actual sub-element. 
		If no element exists, returns null. */
	public ADDR1 getADDR1Element();

	/** A short-cut method to get the actual sub-element. 
		If no element exists, returns null. */
	public ADDR2 getADDR2Element();

	/** A short-cut method to get the actual sub-element. 
		If no element exists, returns null. */
	public ADDR3 getADDR3Element();

	/** A short-cut method to get the actual sub-element. 
		If no element exists, returns null. */
	public CITY getCITYElement();

	/** A short-cut method to get the actual sub-element. 
		If no element exists, returns null. */
	public STATE getSTATEElement();

	/** A short-cut method to get the actual sub-element. 
		If no element exists, returns null. */
	public POSTALCODE getPOSTALCODEElement();

	/** A short-cut method to get the actual sub-element. 
		If no element exists, returns null. */
	public COUNTRY getCOUNTRYElement();

	/** A short-cut method to get the actual sub-element. 
		If no element exists, returns null. */
	public DAYPHONE getDAYPHONEElement();

	/** A short-cut method to get the actual sub-element. 
		If no element exists, returns null. */
	public EVEPHONE getEVEPHONEElement();

	/** Creates or modifies the PCData-only element with the given string. */
	public PRESNAMEADDRESS setNAMEACCTHELD( String namAcctHeld );

	/** Creates or modifies the PCData-only element with the given string. */
	public PRESNAMEADDRESS setBUSNAMEACCTHELD( String buzNamAcctHeld );

	/** Creates or modifies the PCData-only element with the given string. */
	public PRESNAMEADDRESS setADDR1( String addr1 );

	/** Creates or modifies the PCData-only element with the given string. */
	public PRESNAMEADDRESS setADDR2( String addr2 );

	/** Creates or modifies the PCData-only element with the given string. */
	public PRESNAMEADDRESS setADDR3( String addr3 );

	/** Creates or modifies the PCData-only element with the given string. */
	public PRESNAMEADDRESS setCITY( String city );

	/** Creates or modifies the PCData-only element with the given string. */
	public PRESNAMEADDRESS setSTATE( String state );

	/** Creates or modifies the PCData-only element with the given string. */
	public PRESNAMEADDRESS setPOSTALCODE( String postalCode );

	/** Creates or modifies the PCData-only element with the given string. */
	public PRESNAMEADDRESS setCOUNTRY( String country );

	/** Creates or modifies the PCData-only element with the given string. */
	public PRESNAMEADDRESS setDAYPHONE( String dayPhone );

	/** Creates or modifies the PCData-only element with the given string. */
	public PRESNAMEADDRESS setEVEPHONE( String evePhone );

	/*******************************************************************************/
	/** Searches for any nodes matching the XPath string specified.
		This will return NodeSet contains 0 nodes if no matching nodes are found. */
	public NodeSet selectNodes(String xpath) throws ParseException;

	/*******************************************************************************/
	/** Validates this element ( includes checking required sub-elements ). */
	public void validate() throws ValidationException;

	/** Recursively validates this element and all sub-elements. */
	public void recursivelyValidate() throws ValidationException;

	/*******************************************************************************/
	/** Validates this element ( includes checking required sub-elements ). */
	public void validate( ErrorHandler eh );

	/** Recursively validates this element and all sub-elements. */
	public void recursivelyValidate( ErrorHandler eh );

	/*******************************************************************************/
	/** Returns the line number in the original source where this element was defined. */
	public int getLineNumber();

	/** Returns the column number in the original source where this element was defined. */
	public int getColumnNumber();

	/*******************************************************************************/
	/** this method clones the current element and returns a copy. */
	public Node cloneNode(boolean deep) throws java.lang.CloneNotSupportedException;

	/** Clones the current element and returns a deep copy */
	public PRESNAMEADDRESS deepClone();

	/** Clones the current element and returns a shallow copy */
	public PRESNAMEADDRESS shallowClone();


}
