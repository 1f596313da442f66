/*
 * Line-item container interface with two text fields, LITMAMT and LITMDESC, each readable as a
 * String or as its element object and settable from a String, with the LINEITEM returned for
 * chaining.
 */
package com.melrolio.psom.billpayrs.reference;

import com.melrolio.sdom2.Element;
import com.melrolio.sdom2.ErrorHandler;
import com.melrolio.sdom2.Node;
import com.melrolio.sdom2.ValidationException;
import com.melrolio.xpath.NodeSet;

import java.text.ParseException;

public
interface LINEITEM extends Element{


	/* Individual getter and setters follow.*/


	String			getLITMAMT();

	String			getLITMDESC();

	LITMAMT			getLITMAMTElement();

	LITMDESC			getLITMDESCElement();

	LINEITEM			setLITMAMT(String value);

	LINEITEM			setLITMDESC(String value);

	/**
	 * Takes an XPath expression string and declares ParseException for an expression it cannot
	 * parse.
	 */
	NodeSet selectNodes(String xpath) throws ParseException ;


	void validate() throws ValidationException;
	void recursivelyValidate() throws ValidationException;

	void validate(ErrorHandler eh);

	void recursivelyValidate(ErrorHandler eh);

	int getLineNumber();
	int getColumnNumber();



	Node cloneNode(boolean deep)  throws CloneNotSupportedException;
	LINEITEM deepClone();
	LINEITEM shallowClone();
}
