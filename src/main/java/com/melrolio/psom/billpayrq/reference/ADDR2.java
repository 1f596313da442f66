/*
 * Declares a leaf DataElement node holding a String value. It provides chainable and text-based
 * setters, validation by exception or by ErrorHandler, source position and typed cloning.
 */
package com.melrolio.psom.billpayrq.reference;

import com.melrolio.sdom2.DataElement;
import com.melrolio.sdom2.ErrorHandler;
import com.melrolio.sdom2.Node;
import com.melrolio.sdom2.ValidationException;

public interface ADDR2 extends DataElement
{
	public String getValue();
	/**
	 * Returns an ADDR2 instead of void, which lets further calls be chained on the result, unlike
	 * setFromString on the next line.
	 */
	public ADDR2 setValue(String value);
	public void setFromString(String value);
	public void validate() throws ValidationException;
	public void recursivelyValidate() throws ValidationException;
	public void validate(ErrorHandler handler);
	public void recursivelyValidate(ErrorHandler handler);
	public int getLineNumber();
	public int getColumnNumber();
	public Node cloneNode(boolean recursive) throws CloneNotSupportedException;
	public ADDR2 deepClone();
	public ADDR2 shallowClone();
}
