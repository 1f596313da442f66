/*
 * Element interface wrapping one primitive double, set directly or parsed from text, with
 * validation, position and typed cloning methods.
 */
package com.melrolio.psom.billpayrs.reference;

import com.melrolio.sdom2.DataElement;
import com.melrolio.sdom2.ErrorHandler;
import com.melrolio.sdom2.Node;
import com.melrolio.sdom2.ValidationException;

public
interface INITIALAMT extends DataElement{

	public
	double getValue();

	/**
	 * setValue takes a primitive double, so null cannot be passed here; text input goes through
	 * setFromString instead.
	 */
	public
	INITIALAMT setValue(double value);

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
	INITIALAMT deepClone();
	INITIALAMT shallowClone();
}
