/*
 * Describes a DataElement node that carries one String value. It offers a chainable setter and a
 * text setter, two styles of validation, line and column lookup, and three ways to clone.
 */
package com.melrolio.psom.billpayrq.reference;

import com.melrolio.sdom2.DataElement;
import com.melrolio.sdom2.ErrorHandler;
import com.melrolio.sdom2.Node;
import com.melrolio.sdom2.ValidationException;

public interface ADDR1 extends DataElement
{
	public String getValue();
	public ADDR1 setValue(String value);
	public void setFromString(String value);
	public void validate() throws ValidationException;
	public void recursivelyValidate() throws ValidationException;
	public void validate(ErrorHandler handler);
	public void recursivelyValidate(ErrorHandler handler);
	/**
	 * Gives the line part of the node's position; getColumnNumber below gives the column, and the
	 * two are read together as a pair of ints.
	 */
	public int getLineNumber();
	public int getColumnNumber();
	public Node cloneNode(boolean recursive) throws CloneNotSupportedException;
	public ADDR1 deepClone();
	public ADDR1 shallowClone();
}
