/*
 * Amount element whose value is a primitive double rather than a String. Otherwise it shares the
 * validation, position and typed cloning methods of the other data elements.
 */
package com.melrolio.psom.billpayrq.reference;

import com.melrolio.sdom2.DataElement;
import com.melrolio.sdom2.ErrorHandler;
import com.melrolio.sdom2.Node;
import com.melrolio.sdom2.ValidationException;

public interface FINALAMT extends DataElement {

    /**
     * Because the type is primitive, getValue never returns null.
     */
    public double getValue();
    public FINALAMT setValue(double value);

	public void setFromString(String xmlTextFragment);
	public void validate() throws ValidationException;
	public void recursivelyValidate() throws ValidationException;
	public void validate(ErrorHandler eh);
	public void recursivelyValidate(ErrorHandler eh);
    public int getLineNumber();
    public int getColumnNumber();

    public Node cloneNode(boolean deep) throws CloneNotSupportedException;

    public FINALAMT deepClone();
    public FINALAMT shallowClone();
}
