/*
 * Element interface wrapping one String value, with setters, validation in two styles, position
 * getters and typed clone methods.
 */
package com.melrolio.psom.billpayrs.reference;

import com.melrolio.sdom2.DataElement;
import com.melrolio.sdom2.ErrorHandler;
import com.melrolio.sdom2.Node;
import com.melrolio.sdom2.ValidationException;

public
interface INVNO extends DataElement{

	public
	String getValue();

	/**
	 * setValue returns INVNO, so a value can be set and the element passed on in one expression;
	 * INVOICE.setINVNO is the other way to set it.
	 */
	public
	INVNO setValue(String value);

	void setFromString(String valueStr);

	void validate() throws ValidationException;
	void recursivelyValidate() throws ValidationException;

	public
	void validate(ErrorHandler eh);
	public
	void recursivelyValidate(ErrorHandler eh);
	public int getLineNumber();
	public int getColumnNumber();


	Node cloneNode(boolean deep) throws CloneNotSupportedException;
	INVNO deepClone();
	INVNO shallowClone();
}
