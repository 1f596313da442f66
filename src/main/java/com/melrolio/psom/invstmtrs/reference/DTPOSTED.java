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

public interface DTPOSTED extends DataElement {

	public DateTimeType getValue();
	public DTPOSTED setValue(DateTimeType value);
	public void setFromString(String value);
	/**
	 * Signals failure by throwing the checked ValidationException, so callers must catch or
	 * declare it; the ErrorHandler overloads declare nothing.
	 */
	public void validate() throws ValidationException;
	public void recursivelyValidate() throws ValidationException;
	public void validate(ErrorHandler errorHandler);
	public void recursivelyValidate(ErrorHandler errorHandler);
	public int getLineNumber();
	public int getColumnNumber();
	public Node cloneNode(boolean deep)
		throws CloneNotSupportedException;
	public DTPOSTED deepClone();
	public DTPOSTED shallowClone();

}
