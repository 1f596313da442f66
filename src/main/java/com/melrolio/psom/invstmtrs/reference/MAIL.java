package com.melrolio.psom.invstmtrs.reference;

import com.melrolio.ofx.types.BooleanType;
import com.melrolio.ofx.types.DateTimeType;
import com.melrolio.sdom2.Element;
import com.melrolio.sdom2.ErrorHandler;
import com.melrolio.sdom2.Node;
import com.melrolio.sdom2.ValidationException;
import com.melrolio.xpath.NodeSet;

import java.text.ParseException;

// Element's name is MAIL
// subtypeof com.melrolio.sdom2.Element

public interface MAIL extends Element
{
	// BEGIN Sub Elements and Sub Element Groups
	// END Sub Elements and Sub Element Groups 
	// Subelement USERID
	// minLength=0
	// maxLength=32
	// bindingStyle=DataElementOnly
	// isAggregate=false
	// isOFXAggregate=false
	public String getUSERID();
	// Get sub element as a JavaBeans property
	public USERID getUSERIDElement();

	/**
	 * Each setter returns this MAIL, so a message can be built in one chained expression.
	 */
	public MAIL setUSERID(String value);

	// Subelement DTCREATED
	// bindingStyle=DataElementOnly
	// isAggregate=false
	// isOFXAggregate=false
	public DateTimeType getDTCREATED();
	// Get sub element as a JavaBeans property
	public DTCREATED getDTCREATEDElement();

	public MAIL setDTCREATED(DateTimeType value);

	// Subelement FROM
	// minLength=0
	// maxLength=255
	// bindingStyle=DataElementOnly
	// isAggregate=false
	// isOFXAggregate=false
	public String getFROM();
	// Get sub element as a JavaBeans property
	public FROM getFROMElement();

	/**
	 * FROM and TO allow up to 255 characters, well above the 32 allowed for USERID.
	 */
	public MAIL setFROM(String value);

	// Subelement TO
	// minLength=0
	// maxLength=255
	// bindingStyle=DataElementOnly
	// isAggregate=false
	// isOFXAggregate=false
	public String getTO();
	// Get sub element as a JavaBeans property
	public TO getTOElement();

	public MAIL setTO(String value);

	// Subelement SUBJECT
	// minLength=0
	// maxLength=128
	// bindingStyle=DataElementOnly
	// isAggregate=false
	// isOFXAggregate=false
	public String getSUBJECT();
	// Get sub element as a JavaBeans property
	public SUBJECT getSUBJECTElement();

	public MAIL setSUBJECT(String value);

	// Subelement MSGBODY
	// minLength=0
	// maxLength=32000
	// bindingStyle=DataElementOnly
	// isAggregate=false
	// isOFXAggregate=false
	public String getMSGBODY();
	// Get sub element as a JavaBeans property
	public MSGBODY getMSGBODYElement();

	/**
	 * MSGBODY's 32000-character bound is far larger than SUBJECT's 128, so long text belongs in
	 * the body.
	 */
	public MAIL setMSGBODY(String value);

	// Subelement INCIMAGES
	// bindingStyle=DataElementOnly
	// isAggregate=false
	// isOFXAggregate=false
	public BooleanType getINCIMAGES();
	// Get sub element as a JavaBeans property
	public INCIMAGES getINCIMAGESElement();

	/**
	 * INCIMAGES and USEHTML take BooleanType, not a Java boolean.
	 */
	public MAIL setINCIMAGES(BooleanType value);

	// Subelement USEHTML
	// bindingStyle=DataElementOnly
	// isAggregate=false
	// isOFXAggregate=false
	public BooleanType getUSEHTML();
	// Get sub element as a JavaBeans property
	public USEHTML getUSEHTMLElement();

	public MAIL setUSEHTML(BooleanType value);


	/**
	 * ParseException is checked, so every XPath query on a MAIL needs a handler.
	 */
	public NodeSet selectNodes(String xpathString) throws ParseException;

	/*
	 * Throws ValidationException if there's a problem,
	 * otherwise returns successfully.
	 * This is a complete Graph Walk/Map every subelement and datalement
	 * for a ValidationException.
	 * Do it without throwing exceptions if you don't have that need.
	 */
	public void validate() throws ValidationException;
	/**
	 * The first ValidationException ends the call; the ErrorHandler overload reports every
	 * problem.
	 */
	public void recursivelyValidate() throws ValidationException;

	/*
	 * This is a complete Graph Walk/Map every subelement and datalement
	 * for a ValidationException and reporting them all to the callback.
	 */
	public void validate(ErrorHandler callback);
	public void recursivelyValidate(ErrorHandler callback);

	/*
	 * Return the value of parseInfo, where known
	 */
	public int getLineNumber();
	public int getColumnNumber();
	/**
	 * Declares a checked CloneNotSupportedException; deepClone and shallowClone return MAIL
	 * without it.
	 */
	public Node cloneNode(final boolean doDeepClone)
			throws CloneNotSupportedException;
	public MAIL deepClone();
	public MAIL shallowClone();


}
