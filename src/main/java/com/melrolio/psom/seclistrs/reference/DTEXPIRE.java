/*
 * Declares a data element holding a DateTimeType: getValue and setValue use that type and
 * setFromString takes text, alongside the shared validation, position and cloning calls.
 */
package com.melrolio.psom.seclistrs.reference;

import com.melrolio.ofx.types.DateTimeType;
import com.melrolio.sdom2.DataElement;
import com.melrolio.sdom2.ErrorHandler;
import com.melrolio.sdom2.Node;
import com.melrolio.sdom2.ValidationException;

public interface DTEXPIRE extends DataElement
{
    public DateTimeType getValue();
    public DTEXPIRE setValue(DateTimeType value);
    /**
     * Accepts the date as text, unlike setValue, which takes a DateTimeType; conversion is left to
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
    public DTEXPIRE deepClone(); 
    public DTEXPIRE shallowClone(); 
}
