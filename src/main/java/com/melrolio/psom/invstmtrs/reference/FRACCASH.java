/*
 * Declares a data element whose value is a double, with the same validation, position and cloning
 * members as the other single-value elements in this package.
 */
package com.melrolio.psom.invstmtrs.reference;

import com.melrolio.sdom2.DataElement;
import com.melrolio.sdom2.ErrorHandler;
import com.melrolio.sdom2.Node;
import com.melrolio.sdom2.ValidationException;

/**
 * @DataElementDeclaration NAME="FRACCASH"
 */
public interface FRACCASH extends DataElement {
	double getValue();

	/**
	 * Unlike the String-valued elements, this setter takes a double, and setFromString remains the
	 * path for text input.
	 */
	FRACCASH setValue(double value);
	
	void setFromString(String str);

	void validate() throws ValidationException;

	void recursivelyValidate() throws ValidationException;

	void validate(ErrorHandler errorHandler);

	void recursivelyValidate(ErrorHandler errorHandler);

	int getLineNumber();

	int getColumnNumber();

	Node cloneNode(boolean deep) throws CloneNotSupportedException;

	FRACCASH deepClone();

	FRACCASH shallowClone();
}
