/*
 * Element interface wrapping one text value, with text setters, two validation styles, position
 * getters and typed clones.
 */
package com.melrolio.psom.billpayrs.reference;

import com.melrolio.sdom2.DataElement;
import com.melrolio.sdom2.ErrorHandler;
import com.melrolio.sdom2.Node;
import com.melrolio.sdom2.ValidationException;

public
interface INVDATE extends DataElement{

	public
	String getValue();

	/**
	 * The date is held as a plain String, unlike MAIL's DTCREATED which is typed DateTimeType, so
	 * this interface implies no date parsing.
	 */
	public
	INVDATE setValue(String value);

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
	INVDATE deepClone();
	INVDATE shallowClone();
}
