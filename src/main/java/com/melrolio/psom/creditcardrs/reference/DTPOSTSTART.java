/*
 * Declares a DataElement whose content is a DateTimeType, with a getter, a DTPOSTSTART-returning
 * setter for chaining, a text setter, validation overloads, and typed clone methods.
 */
package com.melrolio.psom.creditcardrs.reference;

import com.melrolio.ofx.types.DateTimeType;
import com.melrolio.sdom2.DataElement;
import com.melrolio.sdom2.ErrorHandler;
import com.melrolio.sdom2.Node;
import com.melrolio.sdom2.ValidationException;

public interface DTPOSTSTART extends DataElement {

	public DateTimeType getValue();
	
	/**
	 * Because setValue hands back a DTPOSTSTART, a value can be set and the element passed on in a
	 * single expression.
	 */
	public DTPOSTSTART setValue(DateTimeType value);
	
	public void setFromString(String value);

	public void validate() throws ValidationException;

	public void recursivelyValidate() throws ValidationException;

	public void validate(ErrorHandler errorHandler);

	public void recursivelyValidate(ErrorHandler errorHandler);
	
	public int getLineNumber();
	
	public int getColumnNumber();

	public Node cloneNode(boolean recursive) throws CloneNotSupportedException;

	public DTPOSTSTART deepClone();

	public DTPOSTSTART shallowClone();
}
