package com.melrolio.psom.signuprs.reference;

import com.melrolio.sdom2.Element;
import com.melrolio.sdom2.Node;
import com.melrolio.xpath.NodeSet;

import java.text.ParseException;

/**
 * Holds String ACCTID and ACCTKEY children, with the same accessors as CCACCTFROM. Every setter
 * returns CCACCTTO, which allows chained calls.
 */
public interface CCACCTTO extends Element
{
/**
 * @return the value of the ACCTID child java.lang.String data element.
 */
	String getACCTID();
/**
 * @return the value of the ACCTKEY child java.lang.String data element.
 */
	String getACCTKEY();
/**
 * @return the ACCTID element child object of this element.
 */
	ACCTID getACCTIDElement();
/**
 * @return the ACCTKEY element child object of this element.
 */
	ACCTKEY getACCTKEYElement();
/**
 * Sets the value of the ACCTID child String data element to the value passed in.
 */
	CCACCTTO setACCTID( String value);
/**
 * Sets the value of the ACCTKEY child String data element to the value passed in.
 */
	CCACCTTO setACCTKEY( String value);
	/**
	 * Bad XPath syntax is reported as a checked java.text.ParseException.
	 */
	NodeSet selectNodes( String xpathExpr ) throws ParseException;
	public void validate() throws com.melrolio.sdom2.ValidationException;
	public void recursivelyValidate() throws com.melrolio.sdom2.ValidationException;
	public void validate( com.melrolio.sdom2.ErrorHandler errors );
	public void recursivelyValidate( com.melrolio.sdom2.ErrorHandler errors );
	int getLineNumber(); 
	int getColumnNumber();
	public Node cloneNode( boolean recursive ) throws CloneNotSupportedException;
	/**
	 * Typed as CCACCTTO and declares no CloneNotSupportedException.
	 */
	CCACCTTO deepClone();
	CCACCTTO shallowClone();
}
