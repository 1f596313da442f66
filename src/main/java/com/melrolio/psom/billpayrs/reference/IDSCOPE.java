/*
 * Element interface wrapping one text value, read with getValue and written with setValue or
 * setFromString, plus the checking, position and copying methods of an sdom2 DataElement.
 */
package com.melrolio.psom.billpayrs.reference;

import com.melrolio.sdom2.DataElement;
import com.melrolio.sdom2.ErrorHandler;
import com.melrolio.sdom2.Node;
import com.melrolio.sdom2.ValidationException;

public
interface IDSCOPE extends DataElement{

	public
	String getValue();

	public
	IDSCOPE setValue(String value);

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
	 * deepClone and shallowClone return IDSCOPE directly, sparing callers the cast and the checked
	 * CloneNotSupportedException that cloneNode declares.
	 */
	IDSCOPE deepClone();
	IDSCOPE shallowClone();
}
