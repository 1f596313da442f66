/*
 * Element interface wrapping one primitive double, set directly or parsed from text, with
 * validation, position getters and typed clones.
 */
package com.melrolio.psom.billpayrs.reference;

import com.melrolio.sdom2.DataElement;
import com.melrolio.sdom2.ErrorHandler;
import com.melrolio.sdom2.Node;
import com.melrolio.sdom2.ValidationException;

public
interface NINSTS extends DataElement{

	public
	double getValue();

	/**
	 * A primitive double cannot be null, so any conversion from text happens through setFromString
	 * rather than here.
	 */
	public
	NINSTS setValue(double value);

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
	NINSTS deepClone();
	NINSTS shallowClone();
}
