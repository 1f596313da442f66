/*
 * Declares a data element whose content is a String, read by getValue and written by setValue or
 * from text by setFromString, with validation, position and cloning calls alongside.
 */
package com.melrolio.psom.seclistrs.reference;

import com.melrolio.sdom2.DataElement;
import com.melrolio.sdom2.ErrorHandler;
import com.melrolio.sdom2.Node;
import com.melrolio.sdom2.ValidationException;

public interface DEBTCLASS extends DataElement
{
    public String getValue();
    /**
     * Returns a DEBTCLASS rather than void, so calls can be chained on the result.
     */
    public DEBTCLASS setValue(String value);
    public void setFromString(String value);
    public void validate()throws ValidationException;
    public void recursivelyValidate()throws ValidationException;
    public void validate(ErrorHandler handler);
	public void recursivelyValidate(ErrorHandler handler); 
    public int getLineNumber();
    public int getColumnNumber();
    public Node cloneNode(boolean deep)throws CloneNotSupportedException;
    public DEBTCLASS deepClone(); 
    public DEBTCLASS shallowClone(); 
}
