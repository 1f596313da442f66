/*
 * Declares a DataElement holding a String value, with text parsing, validation, source position
 * and typed cloning.
 */
package com.melrolio.psom.seclistrs.reference;

import com.melrolio.sdom2.DataElement;
import com.melrolio.sdom2.ErrorHandler;
import com.melrolio.sdom2.Node;
import com.melrolio.sdom2.ValidationException;

public interface STOCKTYPE extends DataElement
{
	//Value Methods
	String getValue();
	STOCKTYPE setValue(String value);
	/**
	 * setFromString returns void, so unlike setValue it cannot be chained.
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
	 * cloneNode returns plain Node and may throw CloneNotSupportedException, while the typed
	 * clones declare no checked exception.
	 */
	Node cloneNode(boolean deep) throws CloneNotSupportedException;
	STOCKTYPE deepClone();
	STOCKTYPE shallowClone();
}
