/*
 * Declares an Element for stock data: a SECINFO child plus STOCKTYPE, YIELD, DTYIELDASOF,
 * ASSETCLASS and FIASSETCLASS, each readable as a plain value or as a typed element, with XPath
 * selection, validation and cloning.
 */
package com.melrolio.psom.seclistrs.reference;

import com.melrolio.ofx.types.DateTimeType;
import com.melrolio.sdom2.Element;
import com.melrolio.sdom2.ErrorHandler;
import com.melrolio.sdom2.Node;
import com.melrolio.sdom2.ValidationException;
import com.melrolio.xpath.NodeSet;

import java.text.ParseException;

public interface STOCKINFO extends Element
{
	//Child Access Methods
	SECINFO getSECINFO();
	String getSTOCKTYPE();
	/**
	 * YIELD is read as a double and DTYIELDASOF as a DateTimeType, while the other plain getters
	 * return Strings.
	 */
	double getYIELD();
	DateTimeType getDTYIELDASOF();
	String getASSETCLASS();
	String getFIASSETCLASS();
	/**
	 * The Element getters return the typed children rather than their values.
	 */
	STOCKTYPE getSTOCKTYPEElement();
	YIELD getYIELDElement();
	DTYIELDASOF getDTYIELDASOFElement();
	ASSETCLASS getASSETCLASSElement();
	FIASSETCLASS getFIASSETCLASSElement();
	
	//Mutator Methods	
	STOCKINFO setSECINFO(SECINFO value);
	/**
	 * createSECINFO returns a SECINFO rather than STOCKINFO, so it cannot be chained like the
	 * setters around it.
	 */
	SECINFO createSECINFO();
	STOCKINFO setSTOCKTYPE(String value);
	STOCKINFO setYIELD(double value);
	STOCKINFO setDTYIELDASOF(DateTimeType value);
	STOCKINFO setASSETCLASS(String value);
	STOCKINFO setFIASSETCLASS(String value);
	
	//Node Selection Method Stubs
	NodeSet selectNodes(String xpath) throws ParseException;

	//Validation Methods from [Element]
	void validate() throws ValidationException;
	void recursivelyValidate() throws ValidationException;
	void validate(ErrorHandler handler);
	void recursivelyValidate(ErrorHandler handler);
	
	int getLineNumber();
	int getColumnNumber();
	
	Node cloneNode(boolean deep) throws CloneNotSupportedException;
	STOCKINFO deepClone();
	STOCKINFO shallowClone();
}
