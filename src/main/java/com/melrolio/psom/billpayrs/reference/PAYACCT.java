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
interface PAYACCT extends DataElement{

	public
	String getValue();

	public
	PAYACCT setValue(String value);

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
	/**
	 * Typed copies returned as PAYACCT, so callers need no cast from Node and no
	 * CloneNotSupportedException handling.
	 */
	PAYACCT deepClone();
	PAYACCT shallowClone();
}
