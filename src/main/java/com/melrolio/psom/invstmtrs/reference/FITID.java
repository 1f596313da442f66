/*
 * Declares a data element that carries one String value, with validation that can run on this node
 * alone or recursively.
 */
package com.melrolio.psom.invstmtrs.reference;

import com.melrolio.sdom2.DataElement;
import com.melrolio.sdom2.ErrorHandler;
import com.melrolio.sdom2.Node;
import com.melrolio.sdom2.ValidationException;

/**
 * @DataElementDeclaration NAME="FITID"
 */
public interface FITID extends DataElement {
	String getValue();

	/**
	 * The setter returns this FITID type, so a value can be set and further calls chained in one
	 * expression.
	 */
	FITID setValue(String str);
	
	void setFromString(String str);

	void validate() throws ValidationException;

	void recursivelyValidate() throws ValidationException;

	void validate(ErrorHandler errorHandler);

	void recursivelyValidate(ErrorHandler errorHandler);

	int getLineNumber();

	int getColumnNumber();

	Node cloneNode(boolean deep) throws CloneNotSupportedException;

	FITID deepClone();

	FITID shallowClone();
}
