/*
 * Element whose value is a DateTimeType rather than a String. setValue takes and getValue returns
 * that type, while setFromString accepts a String. The validation, position and typed clone
 * methods match the other data elements.
 */
package com.melrolio.psom.billpayrq.reference;

import com.melrolio.ofx.types.DateTimeType;
import com.melrolio.sdom2.DataElement;
import com.melrolio.sdom2.ErrorHandler;
import com.melrolio.sdom2.Node;
import com.melrolio.sdom2.ValidationException;

public interface DTCREATED extends DataElement {

    public DateTimeType getValue();
    /**
     * Returning DTCREATED instead of void lets a value assignment be followed directly by another
     * call on the element.
     */
    public DTCREATED setValue(DateTimeType value);

	public void setFromString(String xmlTextFragment);
	public void validate() throws ValidationException;
	public void recursivelyValidate() throws ValidationException;
	public void validate(ErrorHandler eh);
	public void recursivelyValidate(ErrorHandler eh);
    public int getLineNumber();
    public int getColumnNumber();

    public Node cloneNode(boolean deep) throws CloneNotSupportedException;

    public DTCREATED deepClone();
    public DTCREATED shallowClone();
}
