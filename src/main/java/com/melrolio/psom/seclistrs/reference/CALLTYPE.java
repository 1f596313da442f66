/*
 * Declares a data element whose content is a String, read by getValue and written by setValue or,
 * as text, by setFromString, with validation, source position and cloning calls alongside.
 */
package com.melrolio.psom.seclistrs.reference;

import com.melrolio.sdom2.DataElement;
import com.melrolio.sdom2.ErrorHandler;
import com.melrolio.sdom2.Node;
import com.melrolio.sdom2.ValidationException;

public interface CALLTYPE extends DataElement
{
    public String getValue();
    public CALLTYPE setValue(String value);
    public void setFromString(String value);
    public void validate()throws ValidationException;
    public void recursivelyValidate()throws ValidationException;
    /**
     * Takes an ErrorHandler to receive problems, whereas the no-argument validate declares
     * ValidationException to the caller.
     */
    public void validate(ErrorHandler handler);
	public void recursivelyValidate(ErrorHandler handler); 
    public int getLineNumber();
    public int getColumnNumber();
    public Node cloneNode(boolean deep)throws CloneNotSupportedException;
    public CALLTYPE deepClone(); 
    public CALLTYPE shallowClone(); 
}
