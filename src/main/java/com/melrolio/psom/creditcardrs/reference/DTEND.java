/*
 * Declares a DataElement whose content is a DateTimeType. It offers a typed setter, a text setter,
 * validation in throwing and handler forms, and copies typed as DTEND.
 */
package com.melrolio.psom.creditcardrs.reference;

import com.melrolio.ofx.types.DateTimeType;
import com.melrolio.sdom2.DataElement;
import com.melrolio.sdom2.ErrorHandler;
import com.melrolio.sdom2.Node;
import com.melrolio.sdom2.ValidationException;

public interface DTEND extends DataElement {

	public DateTimeType getValue();
	
	/**
	 * The DTEND return type lets a caller chain another call on the result instead of repeating
	 * the receiver.
	 */
	public DTEND setValue(DateTimeType value);
	
	public void setFromString(String value);

	public void validate() throws ValidationException;

	public void recursivelyValidate() throws ValidationException;

	public void validate(ErrorHandler errorHandler);

	public void recursivelyValidate(ErrorHandler errorHandler);
	
	public int getLineNumber();
	
	public int getColumnNumber();

	public Node cloneNode(boolean recursive) throws CloneNotSupportedException;

	public DTEND deepClone();

	public DTEND shallowClone();
}
