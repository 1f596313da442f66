/*
 * Declares the typed view of a PMTMODRS element, with SRVRTID read and set as a string and PMTINFO
 * and PMTPRCSTS handled as child objects. It also declares the validation, source-position, XPath
 * and cloning calls. Create methods return a child object, while setters take one the caller
 * already has.
 */
package com.melrolio.psom.billpayrs.reference;

import com.melrolio.sdom2.Element;
import com.melrolio.sdom2.ErrorHandler;
import com.melrolio.sdom2.Node;
import com.melrolio.sdom2.ValidationException;
import com.melrolio.xpath.NodeSet;

import java.text.ParseException;

/**
 * Element PMTMODRS, holding SRVRTID, PMTINFO and an optional PMTPRCSTS.
 */
public
interface PMTMODRS extends Element{

	String			getSRVRTID();

	PMTINFO getPMTINFO();

	PMTPRCSTS getPMTPRCSTS();

	/**
	 * Setters return a PMTMODRS, so they can be chained in one expression.
	 */
	PMTMODRS			setSRVRTID(String value);

	PMTMODRS		setPMTINFO(PMTINFO value);

	PMTMODRS		setPMTPRCSTS(PMTPRCSTS value);

	PMTINFO	createPMTINFO();

	PMTPRCSTS	createPMTPRCSTS();

	/**
	 * Returns the element node itself, which also carries getLineNumber and getColumnNumber.
	 */
	SRVRTID			getSRVRTIDElement();

	NodeSet selectNodes(String xpath) throws ParseException ;


	void validate() throws ValidationException;
	void recursivelyValidate() throws ValidationException;

	/**
	 * The ErrorHandler forms declare no checked exception, unlike the no-argument forms.
	 */
	void validate(ErrorHandler eh);

	void recursivelyValidate(ErrorHandler eh);

	int getLineNumber();
	int getColumnNumber();



	/**
	 * cloneNode returns a plain Node and declares CloneNotSupportedException, while the two typed
	 * clones below declare none.
	 */
	Node cloneNode(boolean deep)  throws CloneNotSupportedException;
	PMTMODRS deepClone();
	PMTMODRS shallowClone();
}
