/*
 * Element whose value is a BooleanType and not a String or primitive boolean. getValue and
 * setValue use that type, and setFromString takes a String. Validation, position and typed cloning
 * follow the data element pattern.
 */
package com.melrolio.psom.billpayrq.reference;

import com.melrolio.ofx.types.BooleanType;
import com.melrolio.sdom2.DataElement;
import com.melrolio.sdom2.ErrorHandler;
import com.melrolio.sdom2.Node;
import com.melrolio.sdom2.ValidationException;

public interface INCIMAGES extends DataElement {

    public BooleanType getValue();
    /**
     * setValue returns INCIMAGES, so assigning the flag can be chained with further calls.
     */
    public INCIMAGES setValue(BooleanType value);

	public void setFromString(String xmlTextFragment);
	public void validate() throws ValidationException;
	public void recursivelyValidate() throws ValidationException;
	public void validate(ErrorHandler eh);
	public void recursivelyValidate(ErrorHandler eh);
    public int getLineNumber();
    public int getColumnNumber();

    public Node cloneNode(boolean deep) throws CloneNotSupportedException;

    public INCIMAGES deepClone();
    public INCIMAGES shallowClone();
}
