/*
 * Specifies a DataElement node with one String value. The value can be read, replaced or filled
 * from text, and the node can be validated by exception or through a handler, and copied.
 */
package com.melrolio.psom.billpayrq.reference;

import com.melrolio.sdom2.DataElement;
import com.melrolio.sdom2.ErrorHandler;
import com.melrolio.sdom2.Node;
import com.melrolio.sdom2.ValidationException;

public interface ACCTTYPE extends DataElement
{
	public String getValue();
	public ACCTTYPE setValue(String value);
	public void setFromString(String value);
	public void validate() throws ValidationException;
	public void recursivelyValidate() throws ValidationException;
	public void validate(ErrorHandler handler);
	public void recursivelyValidate(ErrorHandler handler);
	public int getLineNumber();
	public int getColumnNumber();
	/**
	 * Declares CloneNotSupportedException and returns a plain Node, whereas deepClone and
	 * shallowClone below declare no checked exception and return ACCTTYPE itself.
	 */
	public Node cloneNode(boolean recursive) throws CloneNotSupportedException;
	public ACCTTYPE deepClone();
	public ACCTTYPE shallowClone();
}
