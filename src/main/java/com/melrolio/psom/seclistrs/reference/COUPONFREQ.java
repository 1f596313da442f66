/*
 * Declares a data element holding a String, read by getValue and written by setValue or by
 * setFromString from text, with validation, position and cloning calls alongside.
 */
package com.melrolio.psom.seclistrs.reference;

import com.melrolio.sdom2.DataElement;
import com.melrolio.sdom2.ErrorHandler;
import com.melrolio.sdom2.Node;
import com.melrolio.sdom2.ValidationException;

public interface COUPONFREQ extends DataElement
{
    public String getValue();
    /**
     * Returns a COUPONFREQ instead of void, so the call can be chained with others on the result.
     */
    public COUPONFREQ setValue(String value);
    public void setFromString(String value);
    public void validate()throws ValidationException;
    public void recursivelyValidate()throws ValidationException;
    public void validate(ErrorHandler handler);
	public void recursivelyValidate(ErrorHandler handler); 
    public int getLineNumber();
    public int getColumnNumber();
    public Node cloneNode(boolean deep)throws CloneNotSupportedException;
    public COUPONFREQ deepClone(); 
    public COUPONFREQ shallowClone(); 
}
