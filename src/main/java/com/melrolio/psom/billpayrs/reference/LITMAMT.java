/*
 * Element interface wrapping one String value, with setters, validation, position getters and
 * typed clone methods.
 */
package com.melrolio.psom.billpayrs.reference;

import com.melrolio.sdom2.DataElement;
import com.melrolio.sdom2.ErrorHandler;
import com.melrolio.sdom2.Node;
import com.melrolio.sdom2.ValidationException;

public
interface LITMAMT extends DataElement{

	/**
	 * LINEITEM.getLITMAMT returns this same kind of String, while LINEITEM.getLITMAMTElement
	 * returns the LITMAMT element object.
	 */
	public
	String getValue();

	public
	LITMAMT setValue(String value);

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
	LITMAMT deepClone();
	LITMAMT shallowClone();
}
