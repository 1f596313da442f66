/*
 * Declares a DataElement holding a String, with typed and text setters, two validation styles and
 * clones returned as PAYEEID.
 */
package com.melrolio.psom.creditcardrs.reference;

import com.melrolio.sdom2.DataElement;
import com.melrolio.sdom2.ErrorHandler;
import com.melrolio.sdom2.Node;
import com.melrolio.sdom2.ValidationException;

public interface PAYEEID extends DataElement {

	public String getValue();
	
	/**
	 * Returning PAYEEID instead of void allows a further call to be chained onto the setter.
	 */
	public PAYEEID setValue(String value);
	
	public void setFromString(String value);

	public void validate() throws ValidationException;

	public void recursivelyValidate() throws ValidationException;

	public void validate(ErrorHandler errorHandler);

	public void recursivelyValidate(ErrorHandler errorHandler);
	
	public int getLineNumber();
	
	public int getColumnNumber();

	public Node cloneNode(boolean recursive) throws CloneNotSupportedException;

	public PAYEEID deepClone();

	public PAYEEID shallowClone();
}
