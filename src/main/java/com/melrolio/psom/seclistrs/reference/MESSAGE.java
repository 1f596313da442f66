/*
 * Declares a data element holding one String value. The value is written through setValue or
 * setFromString, and the element declares validation, line and column lookup, and cloning methods.
 */
package com.melrolio.psom.seclistrs.reference;

import com.melrolio.sdom2.DataElement;
import com.melrolio.sdom2.ErrorHandler;
import com.melrolio.sdom2.Node;
import com.melrolio.sdom2.ValidationException;

public interface MESSAGE
	extends DataElement
{

	public String getValue();
	public MESSAGE setValue (String value);
	public void setFromString ( String s );

	public void validate() throws ValidationException;
	public void recursivelyValidate() throws ValidationException;
	public void validate(ErrorHandler handler);
	public void recursivelyValidate(ErrorHandler handler);
	public int getLineNumber();

	public int getColumnNumber();

    /**
     * cloneNode is typed as Node and declares CloneNotSupportedException. The two typed clone
     * methods below return MESSAGE directly and declare no checked exception.
     */
    public Node cloneNode( boolean deep ) throws CloneNotSupportedException;

    public MESSAGE deepClone();

    public MESSAGE shallowClone();

}
