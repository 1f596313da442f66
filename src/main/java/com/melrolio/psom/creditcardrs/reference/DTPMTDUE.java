/*
 * Declares a DataElement whose value is a DateTimeType, read through getValue and written either
 * as a typed value or as text, plus validation and DTPMTDUE-typed cloning.
 */
package com.melrolio.psom.creditcardrs.reference;

import com.melrolio.ofx.types.DateTimeType;
import com.melrolio.sdom2.DataElement;
import com.melrolio.sdom2.ErrorHandler;
import com.melrolio.sdom2.Node;
import com.melrolio.sdom2.ValidationException;

public interface DTPMTDUE extends DataElement {

	public DateTimeType getValue();
	
	public DTPMTDUE setValue(DateTimeType value);
	
	/**
	 * Takes text rather than a DateTimeType and returns nothing, so unlike setValue it cannot be
	 * chained; turning the text into a date is left to the implementing class.
	 */
	public void setFromString(String value);

	public void validate() throws ValidationException;

	public void recursivelyValidate() throws ValidationException;

	public void validate(ErrorHandler errorHandler);

	public void recursivelyValidate(ErrorHandler errorHandler);
	
	public int getLineNumber();
	
	public int getColumnNumber();

	public Node cloneNode(boolean recursive) throws CloneNotSupportedException;

	public DTPMTDUE deepClone();

	public DTPMTDUE shallowClone();
}
