/*
 * Declares a data element whose content is one String, read with getValue and written either
 * directly or from text.
 */
package com.melrolio.psom.invstmtrs.reference;

import com.melrolio.sdom2.DataElement;
import com.melrolio.sdom2.ErrorHandler;
import com.melrolio.sdom2.Node;
import com.melrolio.sdom2.ValidationException;

/**
 * @DataElementDeclaration NAME="EMPLOYERNAME"
 */
public interface EMPLOYERNAME extends DataElement {
	String getValue();

	EMPLOYERNAME setValue(String str);
	
	void setFromString(String str);

	void validate() throws ValidationException;

	void recursivelyValidate() throws ValidationException;

	void validate(ErrorHandler errorHandler);

	void recursivelyValidate(ErrorHandler errorHandler);

	int getLineNumber();

	int getColumnNumber();

	Node cloneNode(boolean deep) throws CloneNotSupportedException;

	/**
	 * deepClone and shallowClone narrow the return to this interface, while cloneNode(boolean)
	 * gives a plain Node and may throw CloneNotSupportedException.
	 */
	EMPLOYERNAME deepClone();

	EMPLOYERNAME shallowClone();
}
