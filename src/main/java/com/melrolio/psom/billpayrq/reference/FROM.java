/*
 * String-valued element offering getValue and a chaining setValue, both validation styles, line
 * and column numbers, and FROM-typed deep and shallow clones.
 */
package com.melrolio.psom.billpayrq.reference;

import com.melrolio.sdom2.DataElement;
import com.melrolio.sdom2.ErrorHandler;
import com.melrolio.sdom2.Node;
import com.melrolio.sdom2.ValidationException;

public interface FROM extends DataElement {

    public String getValue();
    public FROM setValue(String value);

	public void setFromString(String xmlTextFragment);
	/**
	 * validate() and recursivelyValidate() declare ValidationException; the ErrorHandler overloads
	 * declare no checked exception.
	 */
	public void validate() throws ValidationException;
	public void recursivelyValidate() throws ValidationException;
	public void validate(ErrorHandler eh);
	public void recursivelyValidate(ErrorHandler eh);
    public int getLineNumber();
    public int getColumnNumber();

    public Node cloneNode(boolean deep) throws CloneNotSupportedException;

    public FROM deepClone();
    public FROM shallowClone();
}
