/*
 * Declares a data element whose content is a double: getValue and setValue work with the number,
 * setFromString takes it as text, and the remaining calls cover validation, source position and
 * cloning.
 */
package com.melrolio.psom.seclistrs.reference;

import com.melrolio.sdom2.DataElement;
import com.melrolio.sdom2.ErrorHandler;
import com.melrolio.sdom2.Node;
import com.melrolio.sdom2.ValidationException;

public interface CALLPRICE extends DataElement
{
    public double getValue();
    public CALLPRICE setValue(double value);
    /**
     * Takes text, while setValue takes a double; the interface leaves the conversion from text to
     * the implementing class.
     */
    public void setFromString(String value);
    public void validate()throws ValidationException;
    public void recursivelyValidate()throws ValidationException;
    public void validate(ErrorHandler handler);
	public void recursivelyValidate(ErrorHandler handler); 
    public int getLineNumber();
    public int getColumnNumber();
    public Node cloneNode(boolean deep)throws CloneNotSupportedException;
    public CALLPRICE deepClone(); 
    public CALLPRICE shallowClone(); 
}
