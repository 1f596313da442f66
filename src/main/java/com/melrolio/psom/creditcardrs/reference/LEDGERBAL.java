/*
 * Declares an Element, not a DataElement, that groups a BALAMT amount and a DTASOF date. Each
 * child is readable either as its raw value or as its child element. The setters take raw values
 * and return the LEDGERBAL, so calls chain.
 */
package com.melrolio.psom.creditcardrs.reference;

import com.melrolio.ofx.types.DateTimeType;
import com.melrolio.sdom2.Element;
import com.melrolio.sdom2.ErrorHandler;
import com.melrolio.sdom2.Node;
import com.melrolio.sdom2.ValidationException;
import com.melrolio.xpath.NodeSet;

import java.text.ParseException;

public interface LEDGERBAL extends Element {

	public double getBALAMT();
	
	public DateTimeType getDTASOF();
	
	public BALAMT getBALAMTElement();
	
	public DTASOF getDTASOFElement();
	
	public LEDGERBAL setBALAMT(double balAmtValue);
	
	public LEDGERBAL setDTASOF(DateTimeType dtAsOfValue);

	/**
	 * Declares the checked java.text.ParseException, so callers must catch or declare it whenever
	 * they pass an xpath string.
	 */
	public NodeSet selectNodes(String xpath) throws ParseException;

	public void validate() throws ValidationException;
	
	public void recursivelyValidate() throws ValidationException;
	
	public void validate(ErrorHandler errorHandler);
	
	public void recursivelyValidate(ErrorHandler errorHandler);
	
	public int getLineNumber();
	
	public int getColumnNumber();

	
	public Node cloneNode(boolean recursive) throws CloneNotSupportedException;

	public LEDGERBAL deepClone();

	public LEDGERBAL shallowClone();
}
