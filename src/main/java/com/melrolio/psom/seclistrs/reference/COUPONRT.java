/*
 * Declares a data element whose content is a double: getValue and setValue use the number,
 * setFromString takes text, and the rest covers validation, position and cloning.
 */
package com.melrolio.psom.seclistrs.reference;

import com.melrolio.sdom2.DataElement;
import com.melrolio.sdom2.ErrorHandler;
import com.melrolio.sdom2.Node;
import com.melrolio.sdom2.ValidationException;

public interface COUPONRT extends DataElement
{
    public double getValue();
    public COUPONRT setValue(double value);
    /**
     * Accepts the value as text, unlike setValue, which needs a double; turning text into the
     * number is left to the implementing class.
     */
    public void setFromString(String value);
    public void validate()throws ValidationException;
    public void recursivelyValidate()throws ValidationException;
    public void validate(ErrorHandler handler);
	public void recursivelyValidate(ErrorHandler handler); 
    public int getLineNumber();
    public int getColumnNumber();
    public Node cloneNode(boolean deep)throws CloneNotSupportedException;
    public COUPONRT deepClone(); 
    public COUPONRT shallowClone(); 
}
