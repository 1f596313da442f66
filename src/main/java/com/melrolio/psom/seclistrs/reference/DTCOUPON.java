/*
 * Declares a data element whose content is a DateTimeType, accessed through getValue, setValue and
 * the text form setFromString, plus validation, line and column lookup and cloning calls.
 */
package com.melrolio.psom.seclistrs.reference;

import com.melrolio.ofx.types.DateTimeType;
import com.melrolio.sdom2.DataElement;
import com.melrolio.sdom2.ErrorHandler;
import com.melrolio.sdom2.Node;
import com.melrolio.sdom2.ValidationException;

public interface DTCOUPON extends DataElement
{
    public DateTimeType getValue();
    public DTCOUPON setValue(DateTimeType value);
    public void setFromString(String value);
    public void validate()throws ValidationException;
    public void recursivelyValidate()throws ValidationException;
    public void validate(ErrorHandler handler);
	public void recursivelyValidate(ErrorHandler handler); 
    public int getLineNumber();
    public int getColumnNumber();
    /**
     * Returns the general Node type and declares CloneNotSupportedException, while deepClone and
     * shallowClone return DTCOUPON and declare no checked exception.
     */
    public Node cloneNode(boolean deep)throws CloneNotSupportedException;
    public DTCOUPON deepClone(); 
    public DTCOUPON shallowClone(); 
}
