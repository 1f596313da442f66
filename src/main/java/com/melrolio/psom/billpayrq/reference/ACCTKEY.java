/*
 * Defines a leaf DataElement node whose content is a single String. Its operations read and set
 * that String, parse it from text, validate the node, report its source position and clone it.
 */
package com.melrolio.psom.billpayrq.reference;

import com.melrolio.sdom2.DataElement;
import com.melrolio.sdom2.ErrorHandler;
import com.melrolio.sdom2.Node;
import com.melrolio.sdom2.ValidationException;

public interface ACCTKEY extends DataElement
{
	public String getValue();
	/**
	 * Returns an ACCTKEY rather than void, so calls can be chained on the result; setFromString
	 * below returns nothing.
	 */
	public ACCTKEY setValue(String value);
	public void setFromString(String value);
	public void validate() throws ValidationException;
	public void recursivelyValidate() throws ValidationException;
	public void validate(ErrorHandler handler);
	public void recursivelyValidate(ErrorHandler handler);
	public int getLineNumber();
	public int getColumnNumber();
	public Node cloneNode(boolean recursive) throws CloneNotSupportedException;
	public ACCTKEY deepClone();
	public ACCTKEY shallowClone();
}
