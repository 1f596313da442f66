package com.melrolio.psom.signuprs.reference;

import com.melrolio.ofx.types.BooleanType;
import com.melrolio.sdom2.Element;
import com.melrolio.sdom2.Node;
import com.melrolio.xpath.NodeSet;

import java.text.ParseException;

/**
 * Holds a nested CCACCTFROM element, three BooleanType flags (SUPTXDL, XFERSRC, XFERDEST) and a
 * String SVCSTATUS. Only CCACCTFROM has set, get and create methods for the element itself; the
 * others are set by value.
 */
public interface CCACCTINFO extends Element
{
/**
 * @return the CCACCTFROM element child.
 */
	CCACCTFROM getCCACCTFROM();
/**
 * Sets the CCACCTFROM child ( element ).
 */
	CCACCTINFO setCCACCTFROM( CCACCTFROM value );
/**
 * @return the CCACCTFROM data element reference.
 */
	CCACCTFROM createCCACCTFROM();
/**
 * @return the value of the SUPTXDL child
                     BooleanType data element.
 */
	BooleanType getSUPTXDL();
/**
 * @return the value of the XFERSRC child
                     BooleanType data element.
 */
	BooleanType getXFERSRC();
/**
 * @return the value of the XFERDEST child
                     BooleanType data element.
 */
	BooleanType getXFERDEST();
/**
 * @return the value of the SVCSTATUS child java.lang.String data element.
 */
	String getSVCSTATUS();
/**
 * @return the SUPTXDL element child object of this element.
 */
	SUPTXDL getSUPTXDLElement();
/**
 * @return the XFERSRC element child object of this element.
 */
	XFERSRC getXFERSRCElement();
/**
 * @return the XFERDEST element child object of this element.
 */
	XFERDEST getXFERDESTElement();
/**
 * @return the SVCSTATUS element child object of this element.
 */
	SVCSTATUS getSVCSTATUSElement();
/**
 * Sets the value of the SUPTXDL child BooleanType data element to the value passed in.
 */
	CCACCTINFO setSUPTXDL( BooleanType value);
/**
 * Sets the value of the XFERSRC child BooleanType data element to the value passed in.
 */
	CCACCTINFO setXFERSRC( BooleanType value);
/**
 * Sets the value of the XFERDEST child BooleanType data element to the value passed in.
 */
	CCACCTINFO setXFERDEST( BooleanType value);
/**
 * Sets the value of the SVCSTATUS child String data element to the value passed in.
 */
	CCACCTINFO setSVCSTATUS( String value);
	/**
	 * A malformed XPath expression is reported through the checked java.text.ParseException.
	 */
	NodeSet selectNodes( String xpathExpr ) throws ParseException;
	public void validate() throws com.melrolio.sdom2.ValidationException;
	/**
	 * Each validate form comes both as a throwing version and as an ErrorHandler version that
	 * declares no checked exception.
	 */
	public void recursivelyValidate() throws com.melrolio.sdom2.ValidationException;
	public void validate( com.melrolio.sdom2.ErrorHandler errors );
	public void recursivelyValidate( com.melrolio.sdom2.ErrorHandler errors );
	int getLineNumber(); 
	int getColumnNumber();
	public Node cloneNode( boolean recursive ) throws CloneNotSupportedException;
	/**
	 * Returns CCACCTINFO, so the copy needs no cast from Node.
	 */
	CCACCTINFO deepClone();
	CCACCTINFO shallowClone();
}
