/*
 * Declares a DataElement for a single DateTimeType value with the same member set as the other
 * date elements in this package, its returned nodes typed as DTPOSTEND.
 */
package com.melrolio.psom.creditcardrs.reference;

import com.melrolio.ofx.types.DateTimeType;
import com.melrolio.sdom2.DataElement;
import com.melrolio.sdom2.ErrorHandler;
import com.melrolio.sdom2.Node;
import com.melrolio.sdom2.ValidationException;

public interface DTPOSTEND extends DataElement {

	public DateTimeType getValue();
	
	public DTPOSTEND setValue(DateTimeType value);
	
	public void setFromString(String value);

	public void validate() throws ValidationException;

	public void recursivelyValidate() throws ValidationException;

	public void validate(ErrorHandler errorHandler);

	public void recursivelyValidate(ErrorHandler errorHandler);
	
	public int getLineNumber();
	
	public int getColumnNumber();

	/**
	 * The specific deepClone and shallowClone give callers a DTPOSTEND copy without the cast that
	 * the Node result of cloneNode would need.
	 */
	public Node cloneNode(boolean recursive) throws CloneNotSupportedException;

	public DTPOSTEND deepClone();

	public DTPOSTEND shallowClone();
}
