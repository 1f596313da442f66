/*
 * Declares the PMTINQRS element as typed accessors on an Element: SRVRTID and CHECKNUM are plain
 * Strings, while PMTPRCSTS is a child object.
 */
package com.melrolio.psom.billpayrs.reference;

import com.melrolio.sdom2.Element;
import com.melrolio.sdom2.ErrorHandler;
import com.melrolio.sdom2.Node;
import com.melrolio.sdom2.ValidationException;
import com.melrolio.xpath.NodeSet;

import java.text.ParseException;

/**
 * Element PMTINQRS, holding SRVRTID, PMTPRCSTS and an optional CHECKNUM.
 */
public
interface PMTINQRS extends Element{

	String			getSRVRTID();

	PMTPRCSTS getPMTPRCSTS();

	String			getCHECKNUM();

	PMTINQRS			setSRVRTID(String value);

	/**
	 * PMTPRCSTS takes an object, not text; get one from createPMTPRCSTS, pass it here, and chain
	 * on the returned PMTINQRS.
	 */
	PMTINQRS		setPMTPRCSTS(PMTPRCSTS value);

	PMTINQRS			setCHECKNUM(String value);

	PMTPRCSTS	createPMTPRCSTS();

	/**
	 * Returns the element node itself, which also carries getLineNumber and getColumnNumber.
	 */
	SRVRTID			getSRVRTIDElement();

	CHECKNUM			getCHECKNUMElement();

	NodeSet selectNodes(String xpath) throws ParseException ;


	void validate() throws ValidationException;
	void recursivelyValidate() throws ValidationException;

	void validate(ErrorHandler eh);

	void recursivelyValidate(ErrorHandler eh);

	int getLineNumber();
	int getColumnNumber();



	/**
	 * cloneNode yields a Node and may throw; the typed clones return PMTINQRS directly.
	 */
	Node cloneNode(boolean deep)  throws CloneNotSupportedException;
	PMTINQRS deepClone();
	PMTINQRS shallowClone();
}
