/*
 * Declares a data element holding a String, read by getValue and written by setValue or from text
 * by setFromString, with validation, source position and cloning calls alongside.
 */
package com.melrolio.psom.seclistrs.reference;

import com.melrolio.sdom2.DataElement;
import com.melrolio.sdom2.ErrorHandler;
import com.melrolio.sdom2.Node;
import com.melrolio.sdom2.ValidationException;

public interface FIID extends DataElement
{
    public String getValue();
    /**
     * Returns an FIID instead of void, so further calls can be chained on the result.
     */
    public FIID setValue(String value);
    public void setFromString(String value);
    public void validate()throws ValidationException;
    public void recursivelyValidate()throws ValidationException;
    public void validate(ErrorHandler handler);
	public void recursivelyValidate(ErrorHandler handler); 
    public int getLineNumber();
    public int getColumnNumber();
    public Node cloneNode(boolean deep)throws CloneNotSupportedException;
    public FIID deepClone(); 
    public FIID shallowClone(); 
}
