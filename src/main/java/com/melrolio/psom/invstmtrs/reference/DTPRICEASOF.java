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

public interface DTPRICEASOF extends DataElement {

	public DateTimeType getValue();
	public DTPRICEASOF setValue(DateTimeType value);
	public void setFromString(String value);
	public void validate() throws ValidationException;
	/**
	 * recursivelyValidate comes in the same throwing and handler-taking forms as validate, as the
	 * DataElement contract here lists both.
	 */
	public void recursivelyValidate() throws ValidationException;
	public void validate(ErrorHandler errorHandler);
	public void recursivelyValidate(ErrorHandler errorHandler);
	public int getLineNumber();
	public int getColumnNumber();
	public Node cloneNode(boolean deep)
		throws CloneNotSupportedException;
	public DTPRICEASOF deepClone();
	public DTPRICEASOF shallowClone();

}
