package com.melrolio.psom.signuprs.reference;

import com.melrolio.sdom2.Element;
import com.melrolio.sdom2.ErrorHandler;
import com.melrolio.sdom2.Node;
import com.melrolio.sdom2.ValidationException;
import com.melrolio.xpath.NodeSet;

import java.text.ParseException;

/**
 * PRESACCTTO Element
 * <p/>
 * Aggregate for ACCTTO. Identifies a bill payment account.
 **/
public interface PRESACCTTO extends Element {


	/**
	 * Returns the associated PRESNAMEADDRESS
	 **/
	PRESNAMEADDRESS getPRESNAMEADDRESS();

	/**
	 * Sets the supplied PRESNAMEADDRESS as a child of this component. Returns the current object (ie: a self-reference).
	 **/
	PRESACCTTO setPRESNAMEADDRESS(PRESNAMEADDRESS presnameaddress);

	/**
	 * This returns a PRESNAMEADDRESS of the type setPRESNAMEADDRESS accepts, and PRESNAMEADDRESS
	 * is the only aggregate child. The eight members below are values, each with a String getter,
	 * an Element getter and a String setter that returns PRESACCTTO. No setter here receives the
	 * kind of request, so the add and modify conditions noted on each member depend on the request
	 * this element is placed in.
	 */
	PRESNAMEADDRESS createPRESNAMEADDRESS();

	/**
	 * Returns the associated BILLPUB<br><br>
	 * <b>Contains: </b><i>Unique payee identifier. (Q_Optional)</i><br>
	 **/
	String getBILLPUB();
	/**
	 * Returns the associated BILLERID<br><br>
	 * <b>Contains: </b><i>This tag is available only for Payee List ID ''99999999''. Identifies the payee in
	 * the request. (Conditional/Optional - req. if BILLPUB not used)</i><br>
	 **/
	String getBILLERID();
	/**
	 * Returns the associated BILLERNAME<br><br>
	 * <b>Contains: </b><i>This tag is available only for Payee List ID ''99999999''. Identifies the payee in
	 * the request. (Q_Optional)</i><br>
	 **/
	String getBILLERNAME();
	/**
	 * Returns the associated ACCTID<br><br>
	 * <b>Contains: </b><i>Source Account Identifier/Account Number linked to the Payee.
	 * (Conditional/Optional – req. per FI)</i><br>
	 **/
	String getACCTID();
	/**
	 * Returns the associated USERID<br><br>
	 * <b>Contains: </b><i>Access ID or User ID for the Source Account linked to the Payee.
	 * (Conditional/Optional – req. per FI)</i><br>
	 **/
	String getUSERID();
	/**
	 * Returns the associated SPNAME<br><br>
	 * <b>Contains: </b><i>Name of biller service provider (Q_Optional)</i><br>
	 **/
	String getSPNAME();
	/**
	 * Returns the associated PAYEEID<br><br>
	 * <b>Contains: </b><i>Unique payee identifier. (Conditional for modify – NOT allowed for add)</i><br>
	 **/
	String getPAYEEID();
	/**
	 * Returns the associated PAYEELSTID<br><br>
	 * <b>Contains: </b><i>Payee List ID (Conditional/Optional - Present if modified, unchanged otherwise)</i><br>
	 **/
	String getPAYEELSTID();

	/**
	 * Returns the associated BILLPUB<br>
	 * <b>Contains: </b><i>Unique payee identifier. (Q_Optional)</i><br>
	 **/
	BILLPUB getBILLPUBElement();
	/**
	 * Returns the associated BILLERID<br>
	 * <b>Contains: </b><i>This tag is available only for Payee List ID ''99999999''. Identifies the payee in
	 * the request. (Conditional/Optional - req. if BILLPUB not used)</i><br>
	 **/
	BILLERID getBILLERIDElement();
	/**
	 * Returns the associated BILLERNAME<br>
	 * <b>Contains: </b><i>This tag is available only for Payee List ID ''99999999''. Identifies the payee in
	 * the request. (Q_Optional)</i><br>
	 **/
	BILLERNAME getBILLERNAMEElement();
	/**
	 * Returns the associated ACCTID<br>
	 * <b>Contains: </b><i>Source Account Identifier/Account Number linked to the Payee.
	 * (Conditional/Optional – req. per FI)</i><br>
	 **/
	ACCTID getACCTIDElement();
	/**
	 * Returns the associated USERID<br>
	 * <b>Contains: </b><i>Access ID or User ID for the Source Account linked to the Payee.
	 * (Conditional/Optional – req. per FI)</i><br>
	 **/
	USERID getUSERIDElement();
	/**
	 * Returns the associated SPNAME<br>
	 * <b>Contains: </b><i>Name of biller service provider (Q_Optional)</i><br>
	 **/
	SPNAME getSPNAMEElement();
	/**
	 * Returns the associated PAYEEID<br>
	 * <b>Contains: </b><i>Unique payee identifier. (Conditional for modify – NOT allowed for add)</i><br>
	 **/
	PAYEEID getPAYEEIDElement();
	/**
	 * Returns the associated PAYEELSTID<br>
	 * <b>Contains: </b><i>Payee List ID (Conditional/Optional - Present if modified, unchanged otherwise)</i><br>
	 **/
	PAYEELSTID getPAYEELSTIDElement();

	/**
	 * Sets the value of the BILLPUB to the supplied String. Returns the current object (ie: a self-reference).
	 **/
	PRESACCTTO setBILLPUB(String billpub);

	/**
	 * Sets the value of the BILLERID to the supplied String. Returns the current object (ie: a self-reference).
	 **/
	PRESACCTTO setBILLERID(String billerid);

	/**
	 * Sets the value of the BILLERNAME to the supplied String. Returns the current object (ie: a self-reference).
	 **/
	PRESACCTTO setBILLERNAME(String billername);

	/**
	 * Sets the value of the ACCTID to the supplied String. Returns the current object (ie: a self-reference).
	 **/
	PRESACCTTO setACCTID(String acctid);

	/**
	 * Sets the value of the USERID to the supplied String. Returns the current object (ie: a self-reference).
	 **/
	PRESACCTTO setUSERID(String userid);

	/**
	 * Sets the value of the SPNAME to the supplied String. Returns the current object (ie: a self-reference).
	 **/
	PRESACCTTO setSPNAME(String spname);

	/**
	 * Sets the value of the PAYEEID to the supplied String. Returns the current object (ie: a self-reference).
	 **/
	PRESACCTTO setPAYEEID(String payeeid);

	/**
	 * Sets the value of the PAYEELSTID to the supplied String. Returns the current object (ie: a self-reference).
	 **/
	PRESACCTTO setPAYEELSTID(String payeelstid);


	/**
	 * Callers must handle ParseException, which is declared for the expression string.
	 * PRESACCTFROM carries the same members but is a separate type, so neither can be passed where
	 * the other is expected.
	 */
	NodeSet selectNodes(String xpathExpr) throws ParseException;

	void validate() throws ValidationException; 

	void recursivelyValidate() throws ValidationException;

	/**
	 * These overloads declare no checked exception, and the outcome goes to the supplied
	 * ErrorHandler.
	 */
	void validate(ErrorHandler errorHandler); 

	void recursivelyValidate(ErrorHandler errorHandler); 

	int  getLineNumber();

	int  getColumnNumber();

	/**
	 * cloneNode takes the depth as a flag, returns a plain Node and declares
	 * CloneNotSupportedException. deepClone and shallowClone return PRESACCTTO with no checked
	 * exception.
	 */
	Node cloneNode(boolean deep) throws CloneNotSupportedException;

	PRESACCTTO deepClone(); 

	PRESACCTTO shallowClone(); 

}
