/*
 * Declares a DataElement holding a double value, with a typed setter and parsing from a String.
 * Validation either throws or reports to an ErrorHandler, and the element also offers source line
 * and column lookup and cloning.
 */
package com.melrolio.psom.invstmtrs.reference;

import com.melrolio.sdom2.DataElement;
import com.melrolio.sdom2.ErrorHandler;
import com.melrolio.sdom2.Node;
import com.melrolio.sdom2.ValidationException;

public interface DEFERPCTAFTERTAX extends DataElement {

	/**
	 * A primitive double, so the value is never null.
	 */
	public double getValue();
	public DEFERPCTAFTERTAX setValue(double value);
	public void setFromString(String value);
	public void validate() throws ValidationException;
	public void recursivelyValidate() throws ValidationException;
	public void validate(ErrorHandler errorHandler);
	public void recursivelyValidate(ErrorHandler errorHandler);
	public int getLineNumber();
	public int getColumnNumber();
	public Node cloneNode(boolean deep)
		throws CloneNotSupportedException;
	public DEFERPCTAFTERTAX deepClone();
	public DEFERPCTAFTERTAX shallowClone();

}
