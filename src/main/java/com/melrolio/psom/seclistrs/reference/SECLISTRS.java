/*
 * Declares a data element whose value is a BooleanType rather than a String or number. The value
 * is set directly or from text, and the element declares validation, position and cloning methods.
 */
package com.melrolio.psom.seclistrs.reference;

import com.melrolio.ofx.types.BooleanType;
import com.melrolio.sdom2.DataElement;
import com.melrolio.sdom2.ErrorHandler;
import com.melrolio.sdom2.Node;
import com.melrolio.sdom2.ValidationException;

public interface SECLISTRS
	extends DataElement
{

	/**
	 * The value uses BooleanType from com.melrolio.ofx.types, not java.lang.Boolean. setFromString
	 * below takes text instead of a BooleanType.
	 */
	public BooleanType getValue();
	public SECLISTRS setValue (BooleanType value);
	public void setFromString ( String s );

	public void validate() throws ValidationException;
	public void recursivelyValidate() throws ValidationException;
	public void validate(ErrorHandler handler);
	public void recursivelyValidate(ErrorHandler handler);
	public int getLineNumber();

	public int getColumnNumber();

    public Node cloneNode( boolean deep ) throws CloneNotSupportedException;

    public SECLISTRS deepClone();

    public SECLISTRS shallowClone();

}
