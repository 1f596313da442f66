/*
 * Element interface wrapping one String value, with text setters, validation, position getters and
 * typed clone methods.
 */
package com.melrolio.psom.billpayrs.reference;

import com.melrolio.sdom2.DataElement;
import com.melrolio.sdom2.ErrorHandler;
import com.melrolio.sdom2.Node;
import com.melrolio.sdom2.ValidationException;

public
interface INVPAIDAMT extends DataElement{

	public
	String getValue();

	/**
	 * The value is typed as String, matching INVOICE.getINVPAIDAMT, and this interface offers no
	 * numeric accessor.
	 */
	public
	INVPAIDAMT setValue(String value);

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
	INVPAIDAMT deepClone();
	INVPAIDAMT shallowClone();
}
