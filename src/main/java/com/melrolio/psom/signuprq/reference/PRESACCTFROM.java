package com.melrolio.psom.signuprq.reference;

import com.melrolio.sdom2.Element;
import com.melrolio.sdom2.ErrorHandler;
import com.melrolio.sdom2.Node;
import com.melrolio.sdom2.ValidationException;
import com.melrolio.xpath.NodeSet;

import java.text.ParseException;

/**
 * Element holding an optional PRESNAMEADDRESS child and eight PCData-only sub-elements. Each
 * sub-element can be reached two ways. getX() returns its String value and getXElement() returns
 * the typed element. Both return null when that sub-element is absent, so callers must check for
 * null before using either result. setX(String) creates the sub-element if it is missing, or
 * overwrites the existing value. Setters are typed to return PRESACCTFROM rather than void.
 * createPRESNAMEADDRESS is separate from setPRESNAMEADDRESS. selectNodes returns an empty NodeSet,
 * not null, when nothing matches, and throws ParseException on a malformed XPath string.
 * validate() throws on the first problem; the ErrorHandler overloads report problems to the
 * handler. deepClone and shallowClone return PRESACCTFROM without the checked
 * CloneNotSupportedException that cloneNode declares.
 */
public interface PRESACCTFROM extends Element 
{
	/*******************************************************************************/
	/** Returns the PRESNAMEADDRESS child element.
		It is optional. */
	public PRESNAMEADDRESS getPRESNAMEADDRESS();

	/** Sets the PRESNAMEADDRESS child element.
		It is optional. */
	public PRESACCTFROM setPRESNAMEADDRESS( PRESNAMEADDRESS PRESNAMEADDRESS );

	/** Creates a new PRESNAMEADDRESS element. */
	public PRESNAMEADDRESS createPRESNAMEADDRESS();

	/*******************************************************************************/
	/** A short-cut method to get the value of the sub-element. 
		If no element exists, returns null. */
	public String getBILLPUB();

	/** A short-cut method to get the value of the sub-element. 
		If no element exists, returns null. */
	public String getBILLERID();

	/** A short-cut method to get the value of the sub-element. 
		If no element exists, returns null. */
	public String getBILLERNAME();

	/** A short-cut method to get the value of the sub-element. 
		If no element exists, returns null. */
	public String getACCTID();

	/** A short-cut method to get the value of the sub-element. 
		If no element exists, returns null. */
	public String getUSERID();

	/** A short-cut method to get the value of the sub-element. 
		If no element exists, returns null. */
	public String getSPNAME();

	/** A short-cut method to get the value of the sub-element. 
		If no element exists, returns null. */
	public String getPAYEEID();

	/** A short-cut method to get the value of the sub-element. 
		If no element exists, returns null. */
	public String getPAYEELSTID();

	/** A short-cut method to get the actual sub-element. 
		If no element exists, returns null. */
	public BILLPUB getBILLPUBElement();

	/** A short-cut method to get the actual sub-element. 
		If no element exists, returns null. */
	public BILLERID getBILLERIDElement();

	/** A short-cut method to get the actual sub-element. 
		If no element exists, returns null. */
	public BILLERNAME getBILLERNAMEElement();

	/** A short-cut method to get the actual sub-element. 
		If no element exists, returns null. */
	public ACCTID getACCTIDElement();

	/** A short-cut method to get the actual sub-element. 
		If no element exists, returns null. */
	public USERID getUSERIDElement();

	/** A short-cut method to get the actual sub-element. 
		If no element exists, returns null. */
	public SPNAME getSPNAMEElement();

	/** A short-cut method to get the actual sub-element. 
		If no element exists, returns null. */
	public PAYEEID getPAYEEIDElement();

	/** A short-cut method to get the actual sub-element. 
		If no element exists, returns null. */
	public PAYEELSTID getPAYEELSTIDElement();

	/** Creates or modifies the PCData-only element with the given string. */
	public PRESACCTFROM setBILLPUB( String billPub );

	/** Creates or modifies the PCData-only element with the given string. */
	public PRESACCTFROM setBILLERID( String billerId );

	/** Creates or modifies the PCData-only element with the given string. */
	public PRESACCTFROM setBILLERNAME( String billerName );

	/** Creates or modifies the PCData-only element with the given string. */
	public PRESACCTFROM setACCTID( String acctId );

	/** Creates or modifies the PCData-only element with the given string. */
	public PRESACCTFROM setUSERID( String userId );

	/** Creates or modifies the PCData-only element with the given string. */
	public PRESACCTFROM setSPNAME( String spName );

	/** Creates or modifies the PCData-only element with the given string. */
	public PRESACCTFROM setPAYEEID( String payeeId );

	/** Creates or modifies the PCData-only element with the given string. */
	public PRESACCTFROM setPAYEELSTID( String payeeLstId );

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
	public PRESACCTFROM deepClone();

	/** Clones the current element and returns a shallow copy */
	public PRESACCTFROM shallowClone();


}
