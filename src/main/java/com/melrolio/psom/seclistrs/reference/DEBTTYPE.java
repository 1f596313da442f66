/*
 * Declares a data element holding a String, read by getValue and written by setValue or by
 * setFromString from text, with validation, position and cloning calls alongside.
 */
package com.melrolio.psom.seclistrs.reference;

import com.melrolio.sdom2.DataElement;
import com.melrolio.sdom2.ErrorHandler;
import com.melrolio.sdom2.Node;
import com.melrolio.sdom2.ValidationException;

public interface DEBTTYPE extends DataElement
{
    public String getValue();
    /**
     * Returns a DEBTTYPE instead of void, so further calls can be chained on the result.
     */
    public DEBTTYPE setValue(String value);
    public void setFromString(String value);
    public void validate()throws ValidationException;
    public void recursivelyValidate()throws ValidationException;
    public void validate(ErrorHandler handler);
	public void recursivelyValidate(ErrorHandler handler); 
    public int getLineNumber();
    public int getColumnNumber();
    public Node cloneNode(boolean deep)throws CloneNotSupportedException;
    public DEBTTYPE deepClone(); 
    public DEBTTYPE shallowClone(); 
}
