/*
 * Element interface wrapping one BooleanType value, with text parsing, validation, source position
 * and typed copies as in the other DataElement interfaces of this package.
 */
package com.melrolio.psom.billpayrs.reference;

import com.melrolio.ofx.types.BooleanType;
import com.melrolio.sdom2.DataElement;
import com.melrolio.sdom2.ErrorHandler;
import com.melrolio.sdom2.Node;
import com.melrolio.sdom2.ValidationException;

public
interface INCIMAGES extends DataElement{

	public
	BooleanType getValue();

	public
	INCIMAGES setValue(BooleanType value);

	/**
	 * Accepts text input, but getValue still hands back a BooleanType rather than a String or a
	 * Java boolean.
	 */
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
	INCIMAGES deepClone();
	INCIMAGES shallowClone();
}
