/*
 * Declares a data element whose content is a String, accessed through getValue, setValue and
 * setFromString, plus validation, position and cloning calls; FIPORTION and DEBTINFO each expose
 * one as a child.
 */
package com.melrolio.psom.seclistrs.reference;

import com.melrolio.sdom2.DataElement;
import com.melrolio.sdom2.ErrorHandler;
import com.melrolio.sdom2.Node;
import com.melrolio.sdom2.ValidationException;

public interface FIASSETCLASS extends DataElement
{
    public String getValue();
    /**
     * Returns an FIASSETCLASS rather than void, so calls can be chained on the result.
     */
    public FIASSETCLASS setValue(String value);
    public void setFromString(String value);
    public void validate()throws ValidationException;
    public void recursivelyValidate()throws ValidationException;
    public void validate(ErrorHandler handler);
	public void recursivelyValidate(ErrorHandler handler); 
    public int getLineNumber();
    public int getColumnNumber();
    public Node cloneNode(boolean deep)throws CloneNotSupportedException;
    public FIASSETCLASS deepClone(); 
    public FIASSETCLASS shallowClone(); 
}
