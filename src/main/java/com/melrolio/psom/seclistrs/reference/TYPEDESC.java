/*
 * Declares a DataElement whose value is a String, with text parsing, validation, line and column
 * position, and cloning.
 */
package com.melrolio.psom.seclistrs.reference;

import com.melrolio.sdom2.DataElement;
import com.melrolio.sdom2.ErrorHandler;
import com.melrolio.sdom2.Node;
import com.melrolio.sdom2.ValidationException;

public interface TYPEDESC extends DataElement
{
	//Value Methods
	String getValue();
	TYPEDESC setValue(String value);
	/**
	 * Returns void, so unlike setValue it does not chain.
	 */
	void setFromString(String from);
	
	//Validation Methods from [DataElement]
	void validate() throws ValidationException;
	void recursivelyValidate() throws ValidationException;
	void validate(ErrorHandler handler);
	void recursivelyValidate(ErrorHandler handler);
	
	int getLineNumber();
	int getColumnNumber();
	
	/**
	 * Returns Node and may throw CloneNotSupportedException, while the typed clones below do
	 * neither.
	 */
	Node cloneNode(boolean deep) throws CloneNotSupportedException;
	TYPEDESC deepClone();
	TYPEDESC shallowClone();
}
