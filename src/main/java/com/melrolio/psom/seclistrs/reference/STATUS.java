/*
 * Declares an Element with CODE, SEVERITY and MESSAGE children, each readable as a String or as
 * its typed element, plus XPath node selection, validation and cloning.
 */
package com.melrolio.psom.seclistrs.reference;

import com.melrolio.sdom2.Element;
import com.melrolio.sdom2.ErrorHandler;
import com.melrolio.sdom2.Node;
import com.melrolio.sdom2.ValidationException;
import com.melrolio.xpath.NodeSet;

import java.text.ParseException;

public interface STATUS extends Element
{
	//Child Access Methods
	
	String getCODE();
	String getSEVERITY();
	String getMESSAGE();
	/**
	 * The Element getters give the typed children, where the getters above give only their String
	 * values.
	 */
	CODE getCODEElement();
	SEVERITY getSEVERITYElement();
	MESSAGE getMESSAGEElement();
	
	//Mutator Methods	
	STATUS setCODE(String value);
	/**
	 * Mutators take plain Strings and return STATUS so calls can be chained.
	 */
	STATUS setSEVERITY(String value);
	STATUS setMESSAGE(String value);
	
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
	STATUS deepClone();
	STATUS shallowClone();
}
