/*
 * Declares a data element holding a String, accessed through getValue, setValue and setFromString,
 * plus validation, source line and column, and cloning calls.
 */
package com.melrolio.psom.seclistrs.reference;

import com.melrolio.sdom2.DataElement;
import com.melrolio.sdom2.ErrorHandler;
import com.melrolio.sdom2.Node;
import com.melrolio.sdom2.ValidationException;

public interface CODE extends DataElement
{
    public String getValue();
    public CODE setValue(String value);
    public void setFromString(String value);
    public void validate()throws ValidationException;
    /**
     * Validation comes in two pairs: validate and recursivelyValidate, each either declaring
     * ValidationException or handing problems to an ErrorHandler.
     */
    public void recursivelyValidate()throws ValidationException;
    public void validate(ErrorHandler handler);
	public void recursivelyValidate(ErrorHandler handler); 
    public int getLineNumber();
    public int getColumnNumber();
    public Node cloneNode(boolean deep)throws CloneNotSupportedException;
    public CODE deepClone(); 
    public CODE shallowClone(); 
}
