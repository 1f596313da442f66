/*
 * Declares a DataElement holding a String value, with a typed setter, text parsing, two validation
 * styles, position lookup and cloning.
 */
package com.melrolio.psom.invstmtrs.reference;

import com.melrolio.sdom2.DataElement;
import com.melrolio.sdom2.ErrorHandler;
import com.melrolio.sdom2.Node;
import com.melrolio.sdom2.ValidationException;

public interface DURATION extends DataElement {

	public String getValue();
	public DURATION setValue(String value);
	/**
	 * Both this and setValue take a String; setValue is typed to return DURATION while this one
	 * returns void.
	 */
	public void setFromString(String value);
	public void validate() throws ValidationException;
	public void recursivelyValidate() throws ValidationException;
	public void validate(ErrorHandler errorHandler);
	public void recursivelyValidate(ErrorHandler errorHandler);
	public int getLineNumber();
	public int getColumnNumber();
	public Node cloneNode(boolean deep)
		throws CloneNotSupportedException;
	public DURATION deepClone();
	public DURATION shallowClone();

}
