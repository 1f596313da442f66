/*
 * Declares a data element whose content is a DateTimeType, read by getValue and written by
 * setValue or from text by setFromString, with validation, source position and cloning calls.
 */
package com.melrolio.psom.seclistrs.reference;

import com.melrolio.ofx.types.DateTimeType;
import com.melrolio.sdom2.DataElement;
import com.melrolio.sdom2.ErrorHandler;
import com.melrolio.sdom2.Node;
import com.melrolio.sdom2.ValidationException;

public interface DTMAT extends DataElement
{
    public DateTimeType getValue();
    /**
     * Returns a DTMAT rather than void, so calls can be chained on the result.
     */
    public DTMAT setValue(DateTimeType value);
    public void setFromString(String value);
    public void validate()throws ValidationException;
    public void recursivelyValidate()throws ValidationException;
    public void validate(ErrorHandler handler);
	public void recursivelyValidate(ErrorHandler handler); 
    public int getLineNumber();
    public int getColumnNumber();
    public Node cloneNode(boolean deep)throws CloneNotSupportedException;
    public DTMAT deepClone(); 
    public DTMAT shallowClone(); 
}
