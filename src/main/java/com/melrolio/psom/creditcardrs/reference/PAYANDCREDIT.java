/*
 * Declares a DataElement whose value is a primitive double, with a chaining setter, a void text
 * setter, validation overloads and clones narrowed to PAYANDCREDIT.
 */
package com.melrolio.psom.creditcardrs.reference;

import com.melrolio.sdom2.DataElement;
import com.melrolio.sdom2.ErrorHandler;
import com.melrolio.sdom2.Node;
import com.melrolio.sdom2.ValidationException;

public interface PAYANDCREDIT extends DataElement {

	/**
	 * A primitive double return can never be null, so this getter alone cannot signal that no
	 * value was ever set.
	 */
	public double getValue();
	
	public PAYANDCREDIT setValue(double value);
	
	public void setFromString(String value);

	public void validate() throws ValidationException;

	public void recursivelyValidate() throws ValidationException;

	public void validate(ErrorHandler errorHandler);

	public void recursivelyValidate(ErrorHandler errorHandler);
	
	public int getLineNumber();
	
	public int getColumnNumber();

	public Node cloneNode(boolean recursive) throws CloneNotSupportedException;

	public PAYANDCREDIT deepClone();

	public PAYANDCREDIT shallowClone();
}
