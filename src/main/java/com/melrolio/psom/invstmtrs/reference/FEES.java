/*
 * Declares a data element whose content is a double, set either as a number through the chained
 * setValue or from text through setFromString.
 */
package com.melrolio.psom.invstmtrs.reference;

import com.melrolio.sdom2.DataElement;
import com.melrolio.sdom2.ErrorHandler;
import com.melrolio.sdom2.Node;
import com.melrolio.sdom2.ValidationException;

/**
 * @DataElementDeclaration NAME="FEES"
 */
public interface FEES extends DataElement {
	double getValue();

	FEES setValue(double value);
	
	void setFromString(String str);

	void validate() throws ValidationException;

	void recursivelyValidate() throws ValidationException;

	/**
	 * The ErrorHandler overloads declare no checked exception, unlike the no-argument validate and
	 * recursivelyValidate, which throw ValidationException.
	 */
	void validate(ErrorHandler errorHandler);

	void recursivelyValidate(ErrorHandler errorHandler);

	int getLineNumber();

	int getColumnNumber();

	Node cloneNode(boolean deep) throws CloneNotSupportedException;

	FEES deepClone();

	FEES shallowClone();
}
