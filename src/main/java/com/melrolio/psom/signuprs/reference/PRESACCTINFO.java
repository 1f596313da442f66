package com.melrolio.psom.signuprs.reference;

import com.melrolio.sdom2.Element;
import com.melrolio.sdom2.ErrorHandler;
import com.melrolio.sdom2.Node;
import com.melrolio.sdom2.ValidationException;
import com.melrolio.xpath.NodeSet;

import java.text.ParseException;

/**
 * PRESACCTINFO Element
 * <p/>
 * Bill payment account information.
 **/
public interface PRESACCTINFO extends Element {


	/**
	 * Returns the associated PRESACCTFROM
	 **/
	PRESACCTFROM getPRESACCTFROM();

	/**
	 * Sets the supplied PRESACCTFROM as a child of this component. Returns the current object (ie: a self-reference).
	 **/
	PRESACCTINFO setPRESACCTFROM(PRESACCTFROM presacctfrom);

	/**
	 * This returns a PRESACCTFROM of the type setPRESACCTFROM accepts. SVCSTATUS and REASON below
	 * are plain String values with matching Element getters and chaining setters.
	 */
	PRESACCTFROM createPRESACCTFROM();

	/**
	 * Returns the associated SVCSTATUS<br><br>
	 * <b>Contains: </b><i>Bank account status. For possible values, see SVCSTATUS.</i><br>
	 **/
	String getSVCSTATUS();
	/**
	 * Returns the associated REASON<br><br>
	 * <b>Contains: </b><i>If present, text describing the reason the request was not successfully submitted to Billers.</i><br>
	 **/
	String getREASON();

	/**
	 * Returns the associated SVCSTATUS<br>
	 * <b>Contains: </b><i>Bank account status. For possible values, see SVCSTATUS.</i><br>
	 **/
	SVCSTATUS getSVCSTATUSElement();
	/**
	 * Returns the associated REASON<br>
	 * <b>Contains: </b><i>If present, text describing the reason the request was not successfully submitted to Billers.</i><br>
	 **/
	REASON getREASONElement();

	/**
	 * Sets the value of the SVCSTATUS to the supplied String. Returns the current object (ie: a self-reference).
	 **/
	PRESACCTINFO setSVCSTATUS(String svcstatus);

	/**
	 * Sets the value of the REASON to the supplied String. Returns the current object (ie: a self-reference).
	 **/
	PRESACCTINFO setREASON(String reason);


	/**
	 * Callers must handle ParseException, which is declared for the expression string.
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
	 * cloneNode returns a plain Node and declares CloneNotSupportedException, whereas deepClone
	 * and shallowClone return PRESACCTINFO with no checked exception.
	 */
	Node cloneNode(boolean deep) throws CloneNotSupportedException;

	PRESACCTINFO deepClone(); 

	PRESACCTINFO shallowClone(); 

}
