/*
 * Declares a DataElement holding a double value, with validation, source position and cloning on
 * the same contract.
 */
package com.melrolio.psom.seclistrs.reference;

import com.melrolio.sdom2.DataElement;
import com.melrolio.sdom2.ErrorHandler;
import com.melrolio.sdom2.Node;
import com.melrolio.sdom2.ValidationException;

public interface SHPERCTRCT extends DataElement
{
	//Value Methods
	double getValue();
	/**
	 * Returns SHPERCTRCT so calls can be chained.
	 */
	SHPERCTRCT setValue(double value);
	/**
	 * Takes text, while getValue and setValue work with the double itself.
	 */
	void setFromString(String from);
	
	//Validation Methods from [DataElement]
	void validate() throws ValidationException;
	void recursivelyValidate() throws ValidationException;
	void validate(ErrorHandler handler);
	void recursivelyValidate(ErrorHandler handler);
	
	int getLineNumber();
	int getColumnNumber();
	
	Node cloneNode(boolean deep) throws CloneNotSupportedException;
	SHPERCTRCT deepClone();
	SHPERCTRCT shallowClone();
}
