/*
 * String-valued element, not a number, read by getValue and set through a chaining setValue or
 * setFromString. Its validation, position and INVNO-typed clone methods match the other data
 * elements.
 */
package com.melrolio.psom.billpayrq.reference;

import com.melrolio.sdom2.DataElement;
import com.melrolio.sdom2.ErrorHandler;
import com.melrolio.sdom2.Node;
import com.melrolio.sdom2.ValidationException;

public interface INVNO extends DataElement {

    public String getValue();
    public INVNO setValue(String value);

	public void setFromString(String xmlTextFragment);
	public void validate() throws ValidationException;
	public void recursivelyValidate() throws ValidationException;
	public void validate(ErrorHandler eh);
	public void recursivelyValidate(ErrorHandler eh);
    public int getLineNumber();
    public int getColumnNumber();

    public Node cloneNode(boolean deep) throws CloneNotSupportedException;

    /**
     * These return INVNO directly, while cloneNode returns Node and declares
     * CloneNotSupportedException.
     */
    public INVNO deepClone();
    public INVNO shallowClone();
}
