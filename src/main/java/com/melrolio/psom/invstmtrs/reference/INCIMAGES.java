/*
 * Declares a data element whose value is a BooleanType rather than a primitive boolean, set
 * directly or from text and validated like the other data elements.
 */
package com.melrolio.psom.invstmtrs.reference;

import com.melrolio.ofx.types.BooleanType;
import com.melrolio.sdom2.DataElement;
import com.melrolio.sdom2.ErrorHandler;
import com.melrolio.sdom2.Node;
import com.melrolio.sdom2.ValidationException;

/**
 * @DataElementDeclaration NAME="INCIMAGES"
 */
public interface INCIMAGES extends DataElement {
	BooleanType getValue();

	INCIMAGES setValue(BooleanType value);
	
	/**
	 * Accepts text, as the alternative to building a BooleanType for setValue.
	 */
	void setFromString(String str);

	void validate() throws ValidationException;

	void recursivelyValidate() throws ValidationException;

	void validate(ErrorHandler errorHandler);

	void recursivelyValidate(ErrorHandler errorHandler);

	int getLineNumber();

	int getColumnNumber();

	Node cloneNode(boolean deep) throws CloneNotSupportedException;

	INCIMAGES deepClone();

	INCIMAGES shallowClone();
}
