/*
 * Declares a leaf DataElement node whose value is typed as BooleanType rather than String. The
 * value can be set directly or from text, and the node can be validated, located and cloned.
 */
package com.melrolio.psom.billpayrq.reference;

import com.melrolio.ofx.types.BooleanType;
import com.melrolio.sdom2.DataElement;
import com.melrolio.sdom2.ErrorHandler;
import com.melrolio.sdom2.Node;
import com.melrolio.sdom2.ValidationException;

public interface CANPENDING extends DataElement
{
	public BooleanType getValue();
	/**
	 * The value is taken as a BooleanType, while setFromString on the next line accepts a String.
	 * The String-to-BooleanType conversion is left to the implementing class.
	 */
	public CANPENDING setValue(BooleanType value);
	public void setFromString(String value);
	public void validate() throws ValidationException;
	public void recursivelyValidate() throws ValidationException;
	public void validate(ErrorHandler handler);
	public void recursivelyValidate(ErrorHandler handler);
	public int getLineNumber();
	public int getColumnNumber();
	public Node cloneNode(boolean recursive) throws CloneNotSupportedException;
	public CANPENDING deepClone();
	public CANPENDING shallowClone();
}
