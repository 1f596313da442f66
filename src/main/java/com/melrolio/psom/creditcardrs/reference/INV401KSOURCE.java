/*
 * Declares a DataElement holding a String value, with a chainable setter, a text setter,
 * validation overloads and clones typed as INV401KSOURCE.
 */
package com.melrolio.psom.creditcardrs.reference;

import com.melrolio.sdom2.DataElement;
import com.melrolio.sdom2.ErrorHandler;
import com.melrolio.sdom2.Node;
import com.melrolio.sdom2.ValidationException;

public interface INV401KSOURCE extends DataElement {

	public String getValue();
	
	/**
	 * The return type is the element itself, so a value can be set and the element handed on in
	 * the same expression.
	 */
	public INV401KSOURCE setValue(String value);
	
	public void setFromString(String value);

	public void validate() throws ValidationException;

	public void recursivelyValidate() throws ValidationException;

	public void validate(ErrorHandler errorHandler);

	public void recursivelyValidate(ErrorHandler errorHandler);
	
	public int getLineNumber();
	
	public int getColumnNumber();

	public Node cloneNode(boolean recursive) throws CloneNotSupportedException;

	public INV401KSOURCE deepClone();

	public INV401KSOURCE shallowClone();
}
