/*
 * String-valued data element with a setter that returns EXTDPMTDSC for chaining, throwing and
 * ErrorHandler-based validation, position accessors and typed clones.
 */
package com.melrolio.psom.billpayrq.reference;

import com.melrolio.sdom2.DataElement;
import com.melrolio.sdom2.ErrorHandler;
import com.melrolio.sdom2.Node;
import com.melrolio.sdom2.ValidationException;

public interface EXTDPMTDSC extends DataElement {

    public String getValue();
    public EXTDPMTDSC setValue(String value);

	public void setFromString(String xmlTextFragment);
	/**
	 * Only the no-argument validate forms declare ValidationException; the ErrorHandler forms
	 * leave it out, so calling them needs no try block.
	 */
	public void validate() throws ValidationException;
	public void recursivelyValidate() throws ValidationException;
	public void validate(ErrorHandler eh);
	public void recursivelyValidate(ErrorHandler eh);
    public int getLineNumber();
    public int getColumnNumber();

    public Node cloneNode(boolean deep) throws CloneNotSupportedException;

    public EXTDPMTDSC deepClone();
    public EXTDPMTDSC shallowClone();
}
