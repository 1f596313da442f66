/*
 * Defines a DataElement node whose value is a single String. That String can be read, set with a
 * chainable call or set from text, and the node can be validated, located and cloned.
 */
package com.melrolio.psom.billpayrq.reference;

import com.melrolio.sdom2.DataElement;
import com.melrolio.sdom2.ErrorHandler;
import com.melrolio.sdom2.Node;
import com.melrolio.sdom2.ValidationException;

public interface BILLREFINFO extends DataElement
{
	public String getValue();
	/**
	 * Returns a BILLREFINFO instead of void, so further calls can be chained on the result;
	 * setFromString below returns nothing.
	 */
	public BILLREFINFO setValue(String value);
	public void setFromString(String value);
	public void validate() throws ValidationException;
	public void recursivelyValidate() throws ValidationException;
	public void validate(ErrorHandler handler);
	public void recursivelyValidate(ErrorHandler handler);
	public int getLineNumber();
	public int getColumnNumber();
	public Node cloneNode(boolean recursive) throws CloneNotSupportedException;
	public BILLREFINFO deepClone();
	public BILLREFINFO shallowClone();
}
