/*
 * Declares a data element holding one String value. The value is written through setValue or
 * setFromString, and the element declares validation, position and cloning methods.
 */
package com.melrolio.psom.seclistrs.reference;

import com.melrolio.sdom2.DataElement;
import com.melrolio.sdom2.ErrorHandler;
import com.melrolio.sdom2.Node;
import com.melrolio.sdom2.ValidationException;

public interface RATING
	extends DataElement
{

	/**
	 * SECINFO exposes this value as a String through getRATING and the element itself through
	 * getRATINGElement.
	 */
	public String getValue();
	public RATING setValue (String value);
	public void setFromString ( String s );

	public void validate() throws ValidationException;
	public void recursivelyValidate() throws ValidationException;
	public void validate(ErrorHandler handler);
	public void recursivelyValidate(ErrorHandler handler);
	public int getLineNumber();

	public int getColumnNumber();

    public Node cloneNode( boolean deep ) throws CloneNotSupportedException;

    public RATING deepClone();

    public RATING shallowClone();

}
