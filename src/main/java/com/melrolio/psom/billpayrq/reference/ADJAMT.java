/*
 * Specifies a leaf DataElement node with a String value. The value has a getter, a chainable
 * setter and a text setter, and the node has validation, position and cloning members.
 */
package com.melrolio.psom.billpayrq.reference;

import com.melrolio.sdom2.DataElement;
import com.melrolio.sdom2.ErrorHandler;
import com.melrolio.sdom2.Node;
import com.melrolio.sdom2.ValidationException;

public interface ADJAMT extends DataElement
{
	public String getValue();
	public ADJAMT setValue(String value);
	public void setFromString(String value);
	public void validate() throws ValidationException;
	public void recursivelyValidate() throws ValidationException;
	public void validate(ErrorHandler handler);
	public void recursivelyValidate(ErrorHandler handler);
	public int getLineNumber();
	public int getColumnNumber();
	/**
	 * cloneNode returns a plain Node and declares CloneNotSupportedException, while the two
	 * methods below return ADJAMT and declare nothing, so callers can skip the cast and the catch.
	 */
	public Node cloneNode(boolean recursive) throws CloneNotSupportedException;
	public ADJAMT deepClone();
	public ADJAMT shallowClone();
}
