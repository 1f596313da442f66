/*
 * Mail container interface with eight fields, each readable as a value or as its element object
 * and settable, with the MAIL returned for chaining. USERID, FROM, TO, SUBJECT and MSGBODY are
 * Strings, DTCREATED is a DateTimeType, and INCIMAGES and USEHTML are BooleanType values, so those
 * setters take the typed objects rather than text.
 */
package com.melrolio.psom.billpayrs.reference;

import com.melrolio.ofx.types.BooleanType;
import com.melrolio.ofx.types.DateTimeType;
import com.melrolio.sdom2.Element;
import com.melrolio.sdom2.ErrorHandler;
import com.melrolio.sdom2.Node;
import com.melrolio.sdom2.ValidationException;
import com.melrolio.xpath.NodeSet;

import java.text.ParseException;

public
interface MAIL extends Element{


	/* Individual getter and setters follow.*/


	String			getUSERID();

	/**
	 * getDTCREATED yields the typed DateTimeType value, while getDTCREATEDElement yields the
	 * DTCREATED element object carrying it.
	 */
	DateTimeType			getDTCREATED();

	String			getFROM();

	String			getTO();

	String			getSUBJECT();

	String			getMSGBODY();

	BooleanType			getINCIMAGES();

	BooleanType			getUSEHTML();

	USERID			getUSERIDElement();

	DTCREATED			getDTCREATEDElement();

	FROM			getFROMElement();

	TO			getTOElement();

	SUBJECT			getSUBJECTElement();

	MSGBODY			getMSGBODYElement();

	INCIMAGES			getINCIMAGESElement();

	USEHTML			getUSEHTMLElement();

	MAIL			setUSERID(String value);

	MAIL			setDTCREATED(DateTimeType value);

	MAIL			setFROM(String value);

	MAIL			setTO(String value);

	MAIL			setSUBJECT(String value);

	MAIL			setMSGBODY(String value);

	MAIL			setINCIMAGES(BooleanType value);

	MAIL			setUSEHTML(BooleanType value);

	/**
	 * Accepts an XPath expression string; ParseException is declared for one that cannot be
	 * parsed.
	 */
	NodeSet selectNodes(String xpath) throws ParseException ;


	void validate() throws ValidationException;
	void recursivelyValidate() throws ValidationException;

	void validate(ErrorHandler eh);

	void recursivelyValidate(ErrorHandler eh);

	int getLineNumber();
	int getColumnNumber();



	Node cloneNode(boolean deep)  throws CloneNotSupportedException;
	MAIL deepClone();
	MAIL shallowClone();
}
