/*
 * Declares an Element grouping a CURRATE rate, held as a double, and a CURSYM symbol, held as a
 * String. Values can be read raw or as child elements. The setters take raw values and return
 * ORIGCURRENCY, so calls chain.
 */
package com.melrolio.psom.creditcardrs.reference;

import com.melrolio.sdom2.Element;
import com.melrolio.sdom2.ErrorHandler;
import com.melrolio.sdom2.Node;
import com.melrolio.sdom2.ValidationException;
import com.melrolio.xpath.NodeSet;

import java.text.ParseException;

public interface ORIGCURRENCY extends Element {

	public double getCURRATE();
	
	public String getCURSYM();
	
	/**
	 * These getters return the child nodes themselves, whereas the plain getters above return only
	 * their values.
	 */
	public CURRATE getCURRATEElement();
	
	public CURSYM getCURSYMElement();
	
	public ORIGCURRENCY setCURRATE(double curRateValue);
	
	public ORIGCURRENCY setCURSYM(String curSymValue);

	public NodeSet selectNodes(String xpath) throws ParseException;

	public void validate() throws ValidationException;
	
	public void recursivelyValidate() throws ValidationException;
	
	public void validate(ErrorHandler errorHandler);
	
	public void recursivelyValidate(ErrorHandler errorHandler);
	
	public int getLineNumber();
	
	public int getColumnNumber();

	
	public Node cloneNode(boolean recursive) throws CloneNotSupportedException;

	public ORIGCURRENCY deepClone();

	public ORIGCURRENCY shallowClone();
}
