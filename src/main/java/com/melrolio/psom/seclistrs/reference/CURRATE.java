/*
 * Declares a data element holding a double, read by getValue and written by setValue or by
 * setFromString from text, with validation, position and cloning calls alongside.
 */
package com.melrolio.psom.seclistrs.reference;

import com.melrolio.sdom2.DataElement;
import com.melrolio.sdom2.ErrorHandler;
import com.melrolio.sdom2.Node;
import com.melrolio.sdom2.ValidationException;

public interface CURRATE extends DataElement
{
    public double getValue();
    /**
     * Returns a CURRATE rather than void, so calls can be chained on the result.
     */
    public CURRATE setValue(double value);
    public void setFromString(String value);
    public void validate()throws ValidationException;
    public void recursivelyValidate()throws ValidationException;
    public void validate(ErrorHandler handler);
	public void recursivelyValidate(ErrorHandler handler); 
    public int getLineNumber();
    public int getColumnNumber();
    public Node cloneNode(boolean deep)throws CloneNotSupportedException;
    public CURRATE deepClone(); 
    public CURRATE shallowClone(); 
}
