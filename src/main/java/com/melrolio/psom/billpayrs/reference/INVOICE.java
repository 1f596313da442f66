package com.melrolio.psom.billpayrs.reference;

import com.melrolio.sdom2.Element;
import com.melrolio.sdom2.ErrorHandler;
import com.melrolio.sdom2.Node;
import com.melrolio.sdom2.ValidationException;
import com.melrolio.xpath.NodeSet;

import java.text.ParseException;
import java.util.Iterator;

/**
 * DISCOUNT and ADJUSTMENT occur at most once, with get and set. LINEITEM is a list with a count,
 * index access, an iterator and append.
 */
public
interface INVOICE extends Element{

	DISCOUNT getDISCOUNT();

	ADJUSTMENT getADJUSTMENT();

	int numberOfLINEITEM() throws IndexOutOfBoundsException ;

	/**
	 * Declares IndexOutOfBoundsException for an index outside the list. Use numberOfLINEITEM() as
	 * the loop bound.
	 */
	LINEITEM getLINEITEM(int index) throws IndexOutOfBoundsException ;

	Iterator getLINEITEMIterator();

	INVOICE		setDISCOUNT(DISCOUNT value);

	INVOICE		setADJUSTMENT(ADJUSTMENT value);

	DISCOUNT	createDISCOUNT();

	ADJUSTMENT	createADJUSTMENT();

	/**
	 * Appends an existing item and returns the INVOICE, so further invoice calls can follow.
	 */
	INVOICE			appendLINEITEM(LINEITEM value);

	/**
	 * Takes no argument and returns the LINEITEM, so the caller fills in the appended item.
	 */
	LINEITEM		appendLINEITEM();

	/* Individual getter and setters follow.*/


	String			getINVNO();

	/**
	 * Amounts are read and set as String here, not as numbers.
	 */
	String			getINVTOTALAMT();

	String			getINVPAIDAMT();

	String			getINVDATE();

	String			getINVDESC();

	/**
	 * Returns the element node itself, which also carries getLineNumber and getColumnNumber.
	 */
	INVNO			getINVNOElement();

	INVTOTALAMT			getINVTOTALAMTElement();

	INVPAIDAMT			getINVPAIDAMTElement();

	INVDATE			getINVDATEElement();

	INVDESC			getINVDESCElement();

	INVOICE			setINVNO(String value);

	INVOICE			setINVTOTALAMT(String value);

	INVOICE			setINVPAIDAMT(String value);

	INVOICE			setINVDATE(String value);

	INVOICE			setINVDESC(String value);

	NodeSet selectNodes(String xpath) throws ParseException ;


	void validate() throws ValidationException;
	void recursivelyValidate() throws ValidationException;

	void validate(ErrorHandler eh);

	void recursivelyValidate(ErrorHandler eh);

	int getLineNumber();
	int getColumnNumber();



	Node cloneNode(boolean deep)  throws CloneNotSupportedException;
	INVOICE deepClone();
	INVOICE shallowClone();
}
