/*
 * Declares a data element whose content is a String: getValue and setValue read and write it,
 * setFromString supplies it as text, and the remaining calls cover validation, source line and
 * column, and cloning.
 */
package com.melrolio.psom.seclistrs.reference;

import com.melrolio.sdom2.DataElement;
import com.melrolio.sdom2.ErrorHandler;
import com.melrolio.sdom2.Node;
import com.melrolio.sdom2.ValidationException;

public interface ASSETCLASS extends DataElement
{
    public String getValue();
    /**
     * Returns an ASSETCLASS rather than void, so a caller can chain further calls on the result.
     */
    public ASSETCLASS setValue(String value);
    public void setFromString(String value);
    public void validate()throws ValidationException;
    public void recursivelyValidate()throws ValidationException;
    public void validate(ErrorHandler handler);
	public void recursivelyValidate(ErrorHandler handler); 
    public int getLineNumber();
    public int getColumnNumber();
    public Node cloneNode(boolean deep)throws CloneNotSupportedException;
    public ASSETCLASS deepClone(); 
    public ASSETCLASS shallowClone(); 
}
