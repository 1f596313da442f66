package com.melrolio.psom.signuprs.reference;

import com.melrolio.ofx.types.BooleanType;
import com.melrolio.sdom2.Element;
import com.melrolio.sdom2.ErrorHandler;
import com.melrolio.sdom2.Node;
import com.melrolio.sdom2.ValidationException;
import com.melrolio.xpath.NodeSet;

import java.text.ParseException;

/**
 * INVACCTINFO Element
 * <p/>
 * Investment account information.
 **/
public interface INVACCTINFO extends Element {


	/**
	 * Returns the associated INVACCTFROM
	 **/
	INVACCTFROM getINVACCTFROM();

	/**
	 * Sets the supplied INVACCTFROM as a child of this component. Returns the current object (ie: a self-reference).
	 **/
	INVACCTINFO setINVACCTFROM(INVACCTFROM invacctfrom);

	/**
	 * This returns an INVACCTFROM of the type setINVACCTFROM accepts, and INVACCTFROM is the only
	 * aggregate child here. The five members below are values, each with a value getter, an
	 * Element getter and a chaining setter. CHECKING alone is read and set as BooleanType rather
	 * than String.
	 */
	INVACCTFROM createINVACCTFROM();

	/**
	 * Returns the associated USPRODUCTTYPE<br><br>
	 * <b>Contains: </b><i>US Investment subservice offered by the Financial Institution for the
	 * customer’s account.</i><br>
	 **/
	String getUSPRODUCTTYPE();
	/**
	 * Returns the associated CHECKING<br><br>
	 * <b>Contains: </b><i>Indicates whether bill pay (CPA and/or person-to-person) service has been enabled for
	 * an account. This value is valid only for Customer accounts.If bill pay service has been
	 * enabled, a Y value indicates Internet access is available for the account via checks
	 * and/or electronic payments.If bill pay (CPA and/or person-to-person and/or guest) service has been enabled, a Y value
	 * indicates Internet access is available for the account via checks and/or electronic
	 * payments.If bill pay service has been enabled, a Y value indicates Internet access is available for
	 * the account via checks and/or electronic payments.</i><br>
	 **/
	BooleanType getCHECKING();
	/**
	 * Returns the associated SVCSTATUS<br><br>
	 * <b>Contains: </b><i>Bank account status. For possible values, see SVCSTATUS.</i><br>
	 **/
	String getSVCSTATUS();
	/**
	 * Returns the associated INVACCTTYPE<br><br>
	 * <b>Contains: </b><i>0 (zero) Cash1 (one) Margin2 (two) Short3 (three) Option4 (four) Other99 (ninety-nine) Unknown*</i><br>
	 **/
	String getINVACCTTYPE();
	/**
	 * Returns the associated OPTIONLEVEL<br><br>
	 * <b>Contains: </b><i>Customer’s option trading level.0 (zero) No option trading level1 (one) Covered calls and puts2 (two) Long calls and puts3 (three) All approved options - Spreads and/or uncovered
	 * writes</i><br>
	 **/
	String getOPTIONLEVEL();

	/**
	 * Returns the associated USPRODUCTTYPE<br>
	 * <b>Contains: </b><i>US Investment subservice offered by the Financial Institution for the
	 * customer’s account.</i><br>
	 **/
	USPRODUCTTYPE getUSPRODUCTTYPEElement();
	/**
	 * Returns the associated CHECKING<br>
	 * <b>Contains: </b><i>Indicates whether bill pay (CPA and/or person-to-person) service has been enabled for
	 * an account. This value is valid only for Customer accounts.If bill pay service has been
	 * enabled, a Y value indicates Internet access is available for the account via checks
	 * and/or electronic payments.If bill pay (CPA and/or person-to-person and/or guest) service has been enabled, a Y value
	 * indicates Internet access is available for the account via checks and/or electronic
	 * payments.If bill pay service has been enabled, a Y value indicates Internet access is available for
	 * the account via checks and/or electronic payments.</i><br>
	 **/
	CHECKING getCHECKINGElement();
	/**
	 * Returns the associated SVCSTATUS<br>
	 * <b>Contains: </b><i>Bank account status. For possible values, see SVCSTATUS.</i><br>
	 **/
	SVCSTATUS getSVCSTATUSElement();
	/**
	 * Returns the associated INVACCTTYPE<br>
	 * <b>Contains: </b><i>0 (zero) Cash1 (one) Margin2 (two) Short3 (three) Option4 (four) Other99 (ninety-nine) Unknown*</i><br>
	 **/
	INVACCTTYPE getINVACCTTYPEElement();
	/**
	 * Returns the associated OPTIONLEVEL<br>
	 * <b>Contains: </b><i>Customer’s option trading level.0 (zero) No option trading level1 (one) Covered calls and puts2 (two) Long calls and puts3 (three) All approved options - Spreads and/or uncovered
	 * writes</i><br>
	 **/
	OPTIONLEVEL getOPTIONLEVELElement();

	/**
	 * Sets the value of the USPRODUCTTYPE to the supplied String. Returns the current object (ie: a self-reference).
	 **/
	INVACCTINFO setUSPRODUCTTYPE(String usproducttype);

	/**
	 * Sets the value of the CHECKING to the supplied BooleanType. Returns the current object (ie: a self-reference).
	 **/
	INVACCTINFO setCHECKING(BooleanType checking);

	/**
	 * Sets the value of the SVCSTATUS to the supplied String. Returns the current object (ie: a self-reference).
	 **/
	INVACCTINFO setSVCSTATUS(String svcstatus);

	/**
	 * Sets the value of the INVACCTTYPE to the supplied String. Returns the current object (ie: a self-reference).
	 **/
	INVACCTINFO setINVACCTTYPE(String invacctype);

	/**
	 * Sets the value of the OPTIONLEVEL to the supplied String. Returns the current object (ie: a self-reference).
	 **/
	INVACCTINFO setOPTIONLEVEL(String optionlevel);


	/**
	 * Callers must handle ParseException, which is declared for the expression string.
	 */
	NodeSet selectNodes(String xpathExpr) throws ParseException;

	void validate() throws ValidationException; 

	void recursivelyValidate() throws ValidationException;

	/**
	 * The ErrorHandler overloads declare no checked exception, so findings reach the caller
	 * through the handler and not through a return value.
	 */
	void validate(ErrorHandler errorHandler); 

	void recursivelyValidate(ErrorHandler errorHandler); 

	int  getLineNumber();

	int  getColumnNumber();

	/**
	 * cloneNode takes the depth as a flag, returns a plain Node and declares
	 * CloneNotSupportedException. deepClone and shallowClone carry the depth in their names and
	 * return INVACCTINFO with no checked exception.
	 */
	Node cloneNode(boolean deep) throws CloneNotSupportedException;

	INVACCTINFO deepClone(); 

	INVACCTINFO shallowClone(); 

}
