/*
 * Defines a DataElement node whose value is a String. The value can be read, set or parsed from
 * text, and the node can be validated, located in its source and cloned.
 */
package com.melrolio.psom.billpayrq.reference;

import com.melrolio.sdom2.DataElement;
import com.melrolio.sdom2.ErrorHandler;
import com.melrolio.sdom2.Node;
import com.melrolio.sdom2.ValidationException;

public interface ADDR3 extends DataElement
{
	public String getValue();
	public ADDR3 setValue(String value);
	public void setFromString(String value);
	public void validate() throws ValidationException;
	public void recursivelyValidate() throws ValidationException;
	/**
	 * This overload takes an ErrorHandler and declares no checked exception, so the caller handles
	 * problems through the handler rather than through a ValidationException catch.
	 */
	public void validate(ErrorHandler handler);
	public void recursivelyValidate(ErrorHandler handler);
	public int getLineNumber();
	public int getColumnNumber();
	public Node cloneNode(boolean recursive) throws CloneNotSupportedException;
	public ADDR3 deepClone();
	public ADDR3 shallowClone();
}
