/*
 * Element holding one String value, with a chaining setter, validation that either throws or
 * reports to an ErrorHandler, line and column accessors, and clones typed as FREQ.
 */
package com.melrolio.psom.billpayrq.reference;

import com.melrolio.sdom2.DataElement;
import com.melrolio.sdom2.ErrorHandler;
import com.melrolio.sdom2.Node;
import com.melrolio.sdom2.ValidationException;

public interface FREQ extends DataElement {

    public String getValue();
    public FREQ setValue(String value);

	public void setFromString(String xmlTextFragment);
	public void validate() throws ValidationException;
	public void recursivelyValidate() throws ValidationException;
	public void validate(ErrorHandler eh);
	public void recursivelyValidate(ErrorHandler eh);
    public int getLineNumber();
    public int getColumnNumber();

    public Node cloneNode(boolean deep) throws CloneNotSupportedException;

    /**
     * Both clone forms return FREQ rather than the Node that cloneNode yields.
     */
    public FREQ deepClone();
    public FREQ shallowClone();
}
