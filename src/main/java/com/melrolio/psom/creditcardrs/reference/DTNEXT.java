/*
 * Declares a DataElement carrying one DateTimeType value, with the same get, set, validate and
 * clone members as the other date elements, each narrowed to DTNEXT where a node is returned.
 */
package com.melrolio.psom.creditcardrs.reference;

import com.melrolio.ofx.types.DateTimeType;
import com.melrolio.sdom2.DataElement;
import com.melrolio.sdom2.ErrorHandler;
import com.melrolio.sdom2.Node;
import com.melrolio.sdom2.ValidationException;

public interface DTNEXT extends DataElement {

	public DateTimeType getValue();
	
	public DTNEXT setValue(DateTimeType value);
	
	public void setFromString(String value);

	/**
	 * The no-argument validate forms report problems through ValidationException, while the
	 * ErrorHandler overloads declare no checked exception and return void.
	 */
	public void validate() throws ValidationException;

	public void recursivelyValidate() throws ValidationException;

	public void validate(ErrorHandler errorHandler);

	public void recursivelyValidate(ErrorHandler errorHandler);
	
	public int getLineNumber();
	
	public int getColumnNumber();

	public Node cloneNode(boolean recursive) throws CloneNotSupportedException;

	public DTNEXT deepClone();

	public DTNEXT shallowClone();
}
