/*
 * Declares an Element for a payee made of an Address plus NAME, CITY, STATE, POSTALCODE, COUNTRY
 * and PHONE children. Each child is readable as a String or as its element. Each setter takes a
 * String and returns the PAYEE so calls chain, alongside xpath selection, validation and typed
 * cloning.
 */
package com.melrolio.psom.creditcardrs.reference;

import com.melrolio.sdom2.Element;
import com.melrolio.sdom2.ErrorHandler;
import com.melrolio.sdom2.Node;
import com.melrolio.sdom2.ValidationException;
import com.melrolio.xpath.NodeSet;

import java.text.ParseException;

public interface PAYEE extends Element {

	/**
	 * The Address part has its own accessors, separate from the string fields below. createAddress
	 * takes no argument and returns an Address, while setAddress takes one and returns the PAYEE.
	 */
	public Address getAddress() ;

	public PAYEE setAddress(Address address);

	public Address createAddress();
	
	public String getNAME();
	
	public String getCITY();
	
	public String getSTATE();
	
	public String getPOSTALCODE();
	
	public String getCOUNTRY();
	
	public String getPHONE();
	
	public NAME getNAMEElement();
	
	public CITY getCITYElement();
	
	public STATE getSTATEElement();
	
	public POSTALCODE getPOSTALCODEElement();
	
	public COUNTRY getCOUNTRYElement();
	
	public PHONE getPHONEElement();
	
	public PAYEE setNAME(String nameValue);
	
	public PAYEE setCITY(String cityValue);
	
	public PAYEE setSTATE(String stateValue);
	
	public PAYEE setPOSTALCODE(String postalCodeValue);
	
	public PAYEE setCOUNTRY(String countryValue);
	
	public PAYEE setPHONE(String phoneValue);

	public NodeSet selectNodes(String xpath) throws ParseException;

	public void validate() throws ValidationException;
	
	public void recursivelyValidate() throws ValidationException;
	
	public void validate(ErrorHandler errorHandler);
	
	public void recursivelyValidate(ErrorHandler errorHandler);
	
	public int getLineNumber();
	
	public int getColumnNumber();

	
	public Node cloneNode(boolean recursive) throws CloneNotSupportedException;

	public PAYEE deepClone();

	public PAYEE shallowClone();
}
