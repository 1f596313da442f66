/*
 * Declares a typed data element that holds a single String value, with a chained setter, a text
 * setter, validation, position lookup and cloning, following the DataElement shape.
 */
package com.melrolio.psom.invstmtrs.reference;

import com.melrolio.sdom2.DataElement;
import com.melrolio.sdom2.ErrorHandler;
import com.melrolio.sdom2.Node;
import com.melrolio.sdom2.ValidationException;

/**
 * @DataElementDeclaration NAME="EMPLOYERCONTACTINFO"
 */
public interface EMPLOYERCONTACTINFO extends DataElement {
	String getValue();

	/**
	 * Returns this same type rather than void, so further calls can be chained after setting the
	 * value.
	 */
	EMPLOYERCONTACTINFO setValue(String str);
	
	void setFromString(String str);

	void validate() throws ValidationException;

	void recursivelyValidate() throws ValidationException;

	void validate(ErrorHandler errorHandler);

	void recursivelyValidate(ErrorHandler errorHandler);

	int getLineNumber();

	int getColumnNumber();

	Node cloneNode(boolean deep) throws CloneNotSupportedException;

	EMPLOYERCONTACTINFO deepClone();

	EMPLOYERCONTACTINFO shallowClone();
}
