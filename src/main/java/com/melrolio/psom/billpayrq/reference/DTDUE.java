/*
 * Element typed on DateTimeType, so getValue and setValue work with that type and not with text.
 * Validation, line and column lookup, and DTDUE-typed cloning follow the common data element
 * pattern.
 */
package com.melrolio.psom.billpayrq.reference;

import com.melrolio.ofx.types.DateTimeType;
import com.melrolio.sdom2.DataElement;
import com.melrolio.sdom2.ErrorHandler;
import com.melrolio.sdom2.Node;
import com.melrolio.sdom2.ValidationException;

public interface DTDUE extends DataElement {

    public DateTimeType getValue();
    public DTDUE setValue(DateTimeType value);

	/**
	 * setFromString is the String entry point, beside setValue, which needs a DateTimeType.
	 */
	public void setFromString(String xmlTextFragment);
	public void validate() throws ValidationException;
	public void recursivelyValidate() throws ValidationException;
	public void validate(ErrorHandler eh);
	public void recursivelyValidate(ErrorHandler eh);
    public int getLineNumber();
    public int getColumnNumber();

    public Node cloneNode(boolean deep) throws CloneNotSupportedException;

    public DTDUE deepClone();
    public DTDUE shallowClone();
}
