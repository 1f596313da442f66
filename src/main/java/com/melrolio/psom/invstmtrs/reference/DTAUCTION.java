/*
 * Declares a DataElement whose value is a DateTimeType, with a typed setter, text parsing,
 * validation, position lookup and cloning.
 */
package com.melrolio.psom.invstmtrs.reference;

import com.melrolio.ofx.types.DateTimeType;
import com.melrolio.sdom2.DataElement;
import com.melrolio.sdom2.ErrorHandler;
import com.melrolio.sdom2.Node;
import com.melrolio.sdom2.ValidationException;

public interface DTAUCTION extends DataElement {

	public DateTimeType getValue();
	public DTAUCTION setValue(DateTimeType value);
	/**
	 * Accepts raw text as an alternative to setValue(DateTimeType); turning the text into a
	 * date-time is up to the implementing class.
	 */
	public void setFromString(String value);
	public void validate() throws ValidationException;
	public void recursivelyValidate() throws ValidationException;
	public void validate(ErrorHandler errorHandler);
	public void recursivelyValidate(ErrorHandler errorHandler);
	public int getLineNumber();
	public int getColumnNumber();
	public Node cloneNode(boolean deep)
		throws CloneNotSupportedException;
	public DTAUCTION deepClone();
	public DTAUCTION shallowClone();

}
