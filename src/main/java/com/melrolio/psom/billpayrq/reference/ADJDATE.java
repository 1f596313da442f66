/*
 * Declares a DataElement node holding one String value. The value can be read, set in a chainable
 * way or set from text, and the node can be validated, positioned and cloned.
 */
package com.melrolio.psom.billpayrq.reference;

import com.melrolio.sdom2.DataElement;
import com.melrolio.sdom2.ErrorHandler;
import com.melrolio.sdom2.Node;
import com.melrolio.sdom2.ValidationException;

public interface ADJDATE extends DataElement
{
	public String getValue();
	/**
	 * Returns an ADJDATE rather than void, so a caller can chain calls on the result;
	 * setFromString below has no return value.
	 */
	public ADJDATE setValue(String value);
	public void setFromString(String value);
	public void validate() throws ValidationException;
	public void recursivelyValidate() throws ValidationException;
	public void validate(ErrorHandler handler);
	public void recursivelyValidate(ErrorHandler handler);
	public int getLineNumber();
	public int getColumnNumber();
	public Node cloneNode(boolean recursive) throws CloneNotSupportedException;
	public ADJDATE deepClone();
	public ADJDATE shallowClone();
}
