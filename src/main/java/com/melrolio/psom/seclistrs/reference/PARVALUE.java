/*
 * Declares a data element holding one double value. The value is set directly through setValue or
 * parsed from text by setFromString, and the element declares validation, position and cloning
 * methods.
 */
package com.melrolio.psom.seclistrs.reference;

import com.melrolio.sdom2.DataElement;
import com.melrolio.sdom2.ErrorHandler;
import com.melrolio.sdom2.Node;
import com.melrolio.sdom2.ValidationException;

public interface PARVALUE
	extends DataElement
{

	/**
	 * getValue returns a primitive double, so an unset value cannot be reported as null.
	 */
	public double getValue();
	public PARVALUE setValue (double value);
	public void setFromString ( String s );

	public void validate() throws ValidationException;
	public void recursivelyValidate() throws ValidationException;
	public void validate(ErrorHandler handler);
	public void recursivelyValidate(ErrorHandler handler);
	public int getLineNumber();

	public int getColumnNumber();

    public Node cloneNode( boolean deep ) throws CloneNotSupportedException;

    public PARVALUE deepClone();

    public PARVALUE shallowClone();

}
