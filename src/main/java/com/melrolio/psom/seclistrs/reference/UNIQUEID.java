/*
 * Declares a DataElement holding a String value, with text parsing, validation, source position
 * and cloning.
 */
package com.melrolio.psom.seclistrs.reference;

import com.melrolio.sdom2.DataElement;
import com.melrolio.sdom2.ErrorHandler;
import com.melrolio.sdom2.Node;
import com.melrolio.sdom2.ValidationException;

public interface UNIQUEID extends DataElement
{
	//Value Methods
	String getValue();
	/**
	 * Returns UNIQUEID so setter calls can be chained.
	 */
	UNIQUEID setValue(String value);
	void setFromString(String from);
	
	//Validation Methods from [DataElement]
	void validate() throws ValidationException;
	void recursivelyValidate() throws ValidationException;
	/**
	 * The ErrorHandler overloads declare no ValidationException, unlike the forms above.
	 */
	void validate(ErrorHandler handler);
	void recursivelyValidate(ErrorHandler handler);
	
	int getLineNumber();
	int getColumnNumber();
	
	Node cloneNode(boolean deep) throws CloneNotSupportedException;
	UNIQUEID deepClone();
	UNIQUEID shallowClone();
}
