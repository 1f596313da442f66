package com.melrolio.psom.signuprs.reference;

import com.melrolio.ofx.types.DateTimeType;
import com.melrolio.sdom2.Element;
import com.melrolio.sdom2.Node;
import com.melrolio.xpath.NodeSet;

import java.text.ParseException;

/**
 * TEMPPASS and USERID are String children, while DTEXPIRE is a DateTimeType. Every setter returns
 * ENROLLRS, which allows chained calls. Each child can be read as a value or as its element
 * object.
 */
public interface ENROLLRS extends Element
{
/**
 * @return the value of the TEMPPASS child java.lang.String data element.
 */
	String getTEMPPASS();
/**
 * @return the value of the USERID child java.lang.String data element.
 */
	String getUSERID();
/**
 * @return the value of the DTEXPIRE child
                     DateTimeType data element.
 */
	DateTimeType getDTEXPIRE();
/**
 * @return the TEMPPASS element child object of this element.
 */
	TEMPPASS getTEMPPASSElement();
/**
 * @return the USERID element child object of this element.
 */
	USERID getUSERIDElement();
/**
 * @return the DTEXPIRE element child object of this element.
 */
	DTEXPIRE getDTEXPIREElement();
/**
 * Sets the value of the TEMPPASS child String data element to the value passed in.
 */
	ENROLLRS setTEMPPASS( String value);
/**
 * Sets the value of the USERID child String data element to the value passed in.
 */
	ENROLLRS setUSERID( String value);
/**
 * Sets the value of the DTEXPIRE child DateTimeType data element to the value passed in.
 */
	ENROLLRS setDTEXPIRE( DateTimeType value);
	/**
	 * A malformed XPath expression is reported through the checked java.text.ParseException.
	 */
	NodeSet selectNodes( String xpathExpr ) throws ParseException;
	/**
	 * The no-handler forms throw ValidationException; the ErrorHandler forms declare no checked
	 * exception.
	 */
	public void validate() throws com.melrolio.sdom2.ValidationException;
	public void recursivelyValidate() throws com.melrolio.sdom2.ValidationException;
	public void validate( com.melrolio.sdom2.ErrorHandler errors );
	public void recursivelyValidate( com.melrolio.sdom2.ErrorHandler errors );
	int getLineNumber(); 
	int getColumnNumber();
	public Node cloneNode( boolean recursive ) throws CloneNotSupportedException;
	/**
	 * Typed as ENROLLRS, so the copy needs no cast from Node.
	 */
	ENROLLRS deepClone();
	ENROLLRS shallowClone();
}
