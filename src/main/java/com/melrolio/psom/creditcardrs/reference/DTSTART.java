/*
 * Declares a DataElement holding a DateTimeType, pairing the typed setValue with setFromString for
 * text input and offering validation and DTSTART-typed copies.
 */
package com.melrolio.psom.creditcardrs.reference;

import com.melrolio.ofx.types.DateTimeType;
import com.melrolio.sdom2.DataElement;
import com.melrolio.sdom2.ErrorHandler;
import com.melrolio.sdom2.Node;
import com.melrolio.sdom2.ValidationException;

public interface DTSTART extends DataElement {

	public DateTimeType getValue();
	
	public DTSTART setValue(DateTimeType value);
	
	public void setFromString(String value);

	public void validate() throws ValidationException;

	public void recursivelyValidate() throws ValidationException;

	public void validate(ErrorHandler errorHandler);

	/**
	 * Unlike the no-argument recursivelyValidate, this overload declares no ValidationException,
	 * so calling it needs no try block.
	 */
	public void recursivelyValidate(ErrorHandler errorHandler);
	
	public int getLineNumber();
	
	public int getColumnNumber();

	public Node cloneNode(boolean recursive) throws CloneNotSupportedException;

	public DTSTART deepClone();

	public DTSTART shallowClone();
}
