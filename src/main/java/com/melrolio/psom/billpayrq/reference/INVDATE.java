/*
 * Element whose value is a plain String, even though DTDUE and DTCREATED use DateTimeType. It has
 * a chaining setter, both validation styles, line and column numbers, and typed clones.
 */
package com.melrolio.psom.billpayrq.reference;

import com.melrolio.sdom2.DataElement;
import com.melrolio.sdom2.ErrorHandler;
import com.melrolio.sdom2.Node;
import com.melrolio.sdom2.ValidationException;

public interface INVDATE extends DataElement {

    public String getValue();
    public INVDATE setValue(String value);

	public void setFromString(String xmlTextFragment);
	public void validate() throws ValidationException;
	public void recursivelyValidate() throws ValidationException;
	public void validate(ErrorHandler eh);
	public void recursivelyValidate(ErrorHandler eh);
    public int getLineNumber();
    public int getColumnNumber();

    public Node cloneNode(boolean deep) throws CloneNotSupportedException;

    /**
     * deepClone and shallowClone return INVDATE and declare no checked exception, unlike
     * cloneNode.
     */
    public INVDATE deepClone();
    public INVDATE shallowClone();
}
