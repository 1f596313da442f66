/*
 * Element carrying its value as a String rather than a number, with a chaining setter, the
 * package's usual validation overloads, position accessors and clones typed as DSCRATE.
 */
package com.melrolio.psom.billpayrq.reference;

import com.melrolio.sdom2.DataElement;
import com.melrolio.sdom2.ErrorHandler;
import com.melrolio.sdom2.Node;
import com.melrolio.sdom2.ValidationException;

public interface DSCRATE extends DataElement {

    public String getValue();
    /**
     * setValue returns DSCRATE, which lets DISCOUNT-building code chain calls on the same element.
     */
    public DSCRATE setValue(String value);

	public void setFromString(String xmlTextFragment);
	public void validate() throws ValidationException;
	public void recursivelyValidate() throws ValidationException;
	public void validate(ErrorHandler eh);
	public void recursivelyValidate(ErrorHandler eh);
    public int getLineNumber();
    public int getColumnNumber();

    public Node cloneNode(boolean deep) throws CloneNotSupportedException;

    public DSCRATE deepClone();
    public DSCRATE shallowClone();
}
