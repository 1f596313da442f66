/*
 * Declares a DataElement holding a long value, with a typed setter, parsing from text, throwing
 * and handler-based validation, source line and column lookup, and cloning.
 */
package com.melrolio.psom.invstmtrs.reference;

import com.melrolio.sdom2.DataElement;
import com.melrolio.sdom2.ErrorHandler;
import com.melrolio.sdom2.Node;
import com.melrolio.sdom2.ValidationException;

public interface DENOMINATOR extends DataElement {

	/**
	 * A primitive long, so the value has no fractional part and cannot be null.
	 */
	public long getValue();
	public DENOMINATOR setValue(long value);
	public void setFromString(String value);
	public void validate() throws ValidationException;
	public void recursivelyValidate() throws ValidationException;
	public void validate(ErrorHandler errorHandler);
	public void recursivelyValidate(ErrorHandler errorHandler);
	public int getLineNumber();
	public int getColumnNumber();
	public Node cloneNode(boolean deep)
		throws CloneNotSupportedException;
	public DENOMINATOR deepClone();
	public DENOMINATOR shallowClone();

}
