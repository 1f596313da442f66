/*
 * Element interface wrapping one BooleanType value, set directly or from text, with validation,
 * position getters and typed clones.
 */
package com.melrolio.psom.billpayrs.reference;

import com.melrolio.ofx.types.BooleanType;
import com.melrolio.sdom2.DataElement;
import com.melrolio.sdom2.ErrorHandler;
import com.melrolio.sdom2.Node;
import com.melrolio.sdom2.ValidationException;

public
interface MODPENDING extends DataElement{

	public
	BooleanType getValue();

	/**
	 * setValue takes a BooleanType object and returns MODPENDING for chaining; plain text goes
	 * through setFromString.
	 */
	public
	MODPENDING setValue(BooleanType value);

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
	MODPENDING deepClone();
	MODPENDING shallowClone();
}
