/*
 * Amount element storing a primitive double, read by getValue and written by a setValue that
 * returns INITIALAMT for chaining. It has the shared validation, position and clone methods.
 */
package com.melrolio.psom.billpayrq.reference;

import com.melrolio.sdom2.DataElement;
import com.melrolio.sdom2.ErrorHandler;
import com.melrolio.sdom2.Node;
import com.melrolio.sdom2.ValidationException;

public interface INITIALAMT extends DataElement {

    /**
     * As a primitive, the value can never be null, unlike the String-valued elements in this
     * package.
     */
    public double getValue();
    public INITIALAMT setValue(double value);

	public void setFromString(String xmlTextFragment);
	public void validate() throws ValidationException;
	public void recursivelyValidate() throws ValidationException;
	public void validate(ErrorHandler eh);
	public void recursivelyValidate(ErrorHandler eh);
    public int getLineNumber();
    public int getColumnNumber();

    public Node cloneNode(boolean deep) throws CloneNotSupportedException;

    public INITIALAMT deepClone();
    public INITIALAMT shallowClone();
}
