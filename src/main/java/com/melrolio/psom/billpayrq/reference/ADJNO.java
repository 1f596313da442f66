/*
 * Defines a DataElement node carrying a single String value. The value has get, chainable set and
 * set-from-text operations, and the node can be validated, positioned and cloned.
 */
package com.melrolio.psom.billpayrq.reference;

import com.melrolio.sdom2.DataElement;
import com.melrolio.sdom2.ErrorHandler;
import com.melrolio.sdom2.Node;
import com.melrolio.sdom2.ValidationException;

public interface ADJNO extends DataElement
{
	public String getValue();
	public ADJNO setValue(String value);
	public void setFromString(String value);
	public void validate() throws ValidationException;
	public void recursivelyValidate() throws ValidationException;
	public void validate(ErrorHandler handler);
	public void recursivelyValidate(ErrorHandler handler);
	public int getLineNumber();
	public int getColumnNumber();
	/**
	 * Declares CloneNotSupportedException and yields a Node, whereas deepClone and shallowClone
	 * below yield ADJNO directly and declare no checked exception.
	 */
	public Node cloneNode(boolean recursive) throws CloneNotSupportedException;
	public ADJNO deepClone();
	public ADJNO shallowClone();
}
