/*
 * Element whose value is a plain String, even though DTDUE and DTCREATED use DateTimeType. It
 * shares the same validation, position and typed cloning methods.
 */
package com.melrolio.psom.billpayrq.reference;

import com.melrolio.sdom2.DataElement;
import com.melrolio.sdom2.ErrorHandler;
import com.melrolio.sdom2.Node;
import com.melrolio.sdom2.ValidationException;

public interface DSCDATE extends DataElement {

    public String getValue();
    /**
     * setValue returns DSCDATE, so it can be chained with further calls on the element.
     */
    public DSCDATE setValue(String value);

	public void setFromString(String xmlTextFragment);
	public void validate() throws ValidationException;
	public void recursivelyValidate() throws ValidationException;
	public void validate(ErrorHandler eh);
	public void recursivelyValidate(ErrorHandler eh);
    public int getLineNumber();
    public int getColumnNumber();

    public Node cloneNode(boolean deep) throws CloneNotSupportedException;

    public DSCDATE deepClone();
    public DSCDATE shallowClone();
}
