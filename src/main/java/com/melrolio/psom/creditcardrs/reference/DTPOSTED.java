/*
 * Declares a DataElement for one DateTimeType value, giving a getter, a chained setter, a string
 * setter, two pairs of validate methods and clone methods typed as DTPOSTED.
 */
package com.melrolio.psom.creditcardrs.reference;

import com.melrolio.ofx.types.DateTimeType;
import com.melrolio.sdom2.DataElement;
import com.melrolio.sdom2.ErrorHandler;
import com.melrolio.sdom2.Node;
import com.melrolio.sdom2.ValidationException;

public interface DTPOSTED extends DataElement {

	public DateTimeType getValue();
	
	public DTPOSTED setValue(DateTimeType value);
	
	public void setFromString(String value);

	/**
	 * Both validate and recursivelyValidate come as a no-argument form and an ErrorHandler form;
	 * only the no-argument forms declare ValidationException.
	 */
	public void validate() throws ValidationException;

	public void recursivelyValidate() throws ValidationException;

	public void validate(ErrorHandler errorHandler);

	public void recursivelyValidate(ErrorHandler errorHandler);
	
	public int getLineNumber();
	
	public int getColumnNumber();

	public Node cloneNode(boolean recursive) throws CloneNotSupportedException;

	public DTPOSTED deepClone();

	public DTPOSTED shallowClone();
}
