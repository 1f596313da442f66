/*
 * Declares a DataElement holding a double value, with text parsing, validation, source position
 * and cloning.
 */
package com.melrolio.psom.seclistrs.reference;

import com.melrolio.sdom2.DataElement;
import com.melrolio.sdom2.ErrorHandler;
import com.melrolio.sdom2.Node;
import com.melrolio.sdom2.ValidationException;

public interface YIELDTOCALL extends DataElement
{
	//Value Methods
	double getValue();
	YIELDTOCALL setValue(double value);
	/**
	 * Accepts text, whereas getValue and setValue use the double itself.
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
	 * Unlike deepClone and shallowClone, returns plain Node and may throw
	 * CloneNotSupportedException.
	 */
	Node cloneNode(boolean deep) throws CloneNotSupportedException;
	YIELDTOCALL deepClone();
	YIELDTOCALL shallowClone();
}
