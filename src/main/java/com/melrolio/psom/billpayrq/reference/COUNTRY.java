/*
 * Element holding one String value, layered on DataElement with a chaining setter, validation with
 * or without an ErrorHandler, line and column lookup, and clone methods typed as COUNTRY.
 */
package com.melrolio.psom.billpayrq.reference;

import com.melrolio.sdom2.DataElement;
import com.melrolio.sdom2.ErrorHandler;
import com.melrolio.sdom2.Node;
import com.melrolio.sdom2.ValidationException;

public interface COUNTRY extends DataElement {

    public String getValue();
    public COUNTRY setValue(String value);

	public void setFromString(String xmlTextFragment);
	public void validate() throws ValidationException;
	public void recursivelyValidate() throws ValidationException;
	public void validate(ErrorHandler eh);
	public void recursivelyValidate(ErrorHandler eh);
    public int getLineNumber();
    public int getColumnNumber();

    public Node cloneNode(boolean deep) throws CloneNotSupportedException;

    /**
     * deepClone and shallowClone return COUNTRY instead of Node and declare no checked exception,
     * unlike cloneNode, so callers need neither a cast nor a CloneNotSupportedException handler.
     */
    public COUNTRY deepClone();
    public COUNTRY shallowClone();
}
