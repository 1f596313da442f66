/*
 * Describes a leaf DataElement node whose content is a String. It offers reading, setting and text
 * parsing of that String, two validation styles, line and column lookup, and cloning.
 */
package com.melrolio.psom.billpayrq.reference;

import com.melrolio.sdom2.DataElement;
import com.melrolio.sdom2.ErrorHandler;
import com.melrolio.sdom2.Node;
import com.melrolio.sdom2.ValidationException;

public interface ADJDESC extends DataElement
{
	public String getValue();
	public ADJDESC setValue(String value);
	public void setFromString(String value);
	public void validate() throws ValidationException;
	public void recursivelyValidate() throws ValidationException;
	/**
	 * This overload reports problems to the given ErrorHandler and declares no
	 * ValidationException, in contrast to the no-argument form above.
	 */
	public void validate(ErrorHandler handler);
	public void recursivelyValidate(ErrorHandler handler);
	public int getLineNumber();
	public int getColumnNumber();
	public Node cloneNode(boolean recursive) throws CloneNotSupportedException;
	public ADJDESC deepClone();
	public ADJDESC shallowClone();
}
