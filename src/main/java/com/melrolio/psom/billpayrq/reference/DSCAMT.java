/*
 * String-valued element with a chaining setter, two validation styles, line and column lookup, and
 * clones typed as DSCAMT.
 */
package com.melrolio.psom.billpayrq.reference;

import com.melrolio.sdom2.DataElement;
import com.melrolio.sdom2.ErrorHandler;
import com.melrolio.sdom2.Node;
import com.melrolio.sdom2.ValidationException;

public interface DSCAMT extends DataElement {

    public String getValue();
    public DSCAMT setValue(String value);

	public void setFromString(String xmlTextFragment);
	/**
	 * The no-argument validate and recursivelyValidate declare ValidationException; the
	 * ErrorHandler overloads declare none, so only the former force a try block.
	 */
	public void validate() throws ValidationException;
	public void recursivelyValidate() throws ValidationException;
	public void validate(ErrorHandler eh);
	public void recursivelyValidate(ErrorHandler eh);
    public int getLineNumber();
    public int getColumnNumber();

    public Node cloneNode(boolean deep) throws CloneNotSupportedException;

    public DSCAMT deepClone();
    public DSCAMT shallowClone();
}
