/*
 * Declares a DataElement holding a single DateTimeType, exposing typed and string setters,
 * validation overloads, line and column getters, and clone methods that return DTOPEN.
 */
package com.melrolio.psom.creditcardrs.reference;

import com.melrolio.ofx.types.DateTimeType;
import com.melrolio.sdom2.DataElement;
import com.melrolio.sdom2.ErrorHandler;
import com.melrolio.sdom2.Node;
import com.melrolio.sdom2.ValidationException;

public interface DTOPEN extends DataElement {

	public DateTimeType getValue();
	
	public DTOPEN setValue(DateTimeType value);
	
	public void setFromString(String value);

	public void validate() throws ValidationException;

	public void recursivelyValidate() throws ValidationException;

	public void validate(ErrorHandler errorHandler);

	public void recursivelyValidate(ErrorHandler errorHandler);
	
	public int getLineNumber();
	
	public int getColumnNumber();

	/**
	 * cloneNode returns the general Node and declares CloneNotSupportedException; deepClone and
	 * shallowClone return DTOPEN and declare no checked exception, so callers need no cast or
	 * catch.
	 */
	public Node cloneNode(boolean recursive) throws CloneNotSupportedException;

	public DTOPEN deepClone();

	public DTOPEN shallowClone();
}
