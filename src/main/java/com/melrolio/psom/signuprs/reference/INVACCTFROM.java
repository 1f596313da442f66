package com.melrolio.psom.signuprs.reference;

import com.melrolio.sdom2.Element;
import com.melrolio.sdom2.ErrorHandler;
import com.melrolio.sdom2.Node;
import com.melrolio.sdom2.ValidationException;
import com.melrolio.xpath.NodeSet;

import java.text.ParseException;

/**
 * INVACCTFROM Element
 * <p/>
 * Identifies the source (investment) account from which money is to be withheld when
 * the P2P payment is made.
 **/
public interface INVACCTFROM extends Element {


	/**
	 * Returns the associated BROKERID<br><br>
	 * <b>Contains: </b><i>Brokers assigned identifier for the Financial Institution.</i><br>
	 **/
	String getBROKERID();
	/**
	 * Returns the associated ACCTID<br><br>
	 * <b>Contains: </b><i>Customer’s account number assigned by the Financial Institution.</i><br>
	 **/
	String getACCTID();

	/**
	 * Returns the associated BROKERID<br>
	 * <b>Contains: </b><i>Brokers assigned identifier for the Financial Institution.</i><br>
	 **/
	BROKERID getBROKERIDElement();
	/**
	 * Returns the associated ACCTID<br>
	 * <b>Contains: </b><i>Customer’s account number assigned by the Financial Institution.</i><br>
	 **/
	ACCTID getACCTIDElement();

	/**
	 * Sets the value of the BROKERID to the supplied String. Returns the current object (ie: a self-reference).
	 **/
	INVACCTFROM setBROKERID(String brokerid);

	/**
	 * Sets the value of the ACCTID to the supplied String. Returns the current object (ie: a self-reference).
	 **/
	INVACCTFROM setACCTID(String acctid);


	/**
	 * Callers must handle ParseException, which is declared for the expression string. BROKERID
	 * and ACCTID repeat on INVACCTTO, which shares no type with this interface.
	 */
	NodeSet selectNodes(String xpathExpr) throws ParseException;

	void validate() throws ValidationException; 

	void recursivelyValidate() throws ValidationException;

	/**
	 * The ErrorHandler overloads declare no checked exception, and the outcome goes to the handler
	 * instead.
	 */
	void validate(ErrorHandler errorHandler); 

	void recursivelyValidate(ErrorHandler errorHandler); 

	int  getLineNumber();

	int  getColumnNumber();

	Node cloneNode(boolean deep) throws CloneNotSupportedException;

	/**
	 * These are typed copies with no checked exception, whereas cloneNode returns a plain Node and
	 * declares CloneNotSupportedException.
	 */
	INVACCTFROM deepClone(); 

	INVACCTFROM shallowClone(); 

}
