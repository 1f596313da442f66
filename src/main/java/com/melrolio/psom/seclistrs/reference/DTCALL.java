/*
 * Declares a data element holding a DateTimeType, read by getValue and written by setValue or,
 * from text, by setFromString, with validation, source position and cloning calls alongside.
 */
package com.melrolio.psom.seclistrs.reference;

import com.melrolio.ofx.types.DateTimeType;
import com.melrolio.sdom2.DataElement;
import com.melrolio.sdom2.ErrorHandler;
import com.melrolio.sdom2.Node;
import com.melrolio.sdom2.ValidationException;

public interface DTCALL extends DataElement
{
    public DateTimeType getValue();
    /**
     * Returns a DTCALL rather than void, so the call can be chained with others on the result.
     */
    public DTCALL setValue(DateTimeType value);
    public void setFromString(String value);
    public void validate()throws ValidationException;
    public void recursivelyValidate()throws ValidationException;
    public void validate(ErrorHandler handler);
	public void recursivelyValidate(ErrorHandler handler); 
    public int getLineNumber();
    public int getColumnNumber();
    public Node cloneNode(boolean deep)throws CloneNotSupportedException;
    public DTCALL deepClone(); 
    public DTCALL shallowClone(); 
}
