/*
 * Declares a DataElement whose value is a plain String rather than the DateTimeType used by DTASOF
 * and its siblings. It offers a typed setter, text parsing, validation, position lookup and
 * cloning.
 */
package com.melrolio.psom.invstmtrs.reference;

import com.melrolio.sdom2.DataElement;
import com.melrolio.sdom2.ErrorHandler;
import com.melrolio.sdom2.Node;
import com.melrolio.sdom2.ValidationException;

public interface DTPAYROLL extends DataElement {

	/**
	 * A String here, so no date-time parsing is implied by the getter's type.
	 */
	public String getValue();
	public DTPAYROLL setValue(String value);
	public void setFromString(String value);
	public void validate() throws ValidationException;
	public void recursivelyValidate() throws ValidationException;
	public void validate(ErrorHandler errorHandler);
	public void recursivelyValidate(ErrorHandler errorHandler);
	public int getLineNumber();
	public int getColumnNumber();
	public Node cloneNode(boolean deep)
		throws CloneNotSupportedException;
	public DTPAYROLL deepClone();
	public DTPAYROLL shallowClone();

}
