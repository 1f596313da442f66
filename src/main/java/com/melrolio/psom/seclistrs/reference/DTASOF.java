/*
 * Declares a data element whose content is a DateTimeType: getValue and setValue use that type,
 * while setFromString takes text; validation, line and column lookup and cloning follow the same
 * shape as the other elements in this package.
 */
package com.melrolio.psom.seclistrs.reference;

import com.melrolio.ofx.types.DateTimeType;
import com.melrolio.sdom2.DataElement;
import com.melrolio.sdom2.ErrorHandler;
import com.melrolio.sdom2.Node;
import com.melrolio.sdom2.ValidationException;

public interface DTASOF extends DataElement
{
    public DateTimeType getValue();
    public DTASOF setValue(DateTimeType value);
    /**
     * Takes the date as text, unlike setValue, which needs a DateTimeType; parsing is left to the
     * implementing class.
     */
    public void setFromString(String value);
    public void validate()throws ValidationException;
    public void recursivelyValidate()throws ValidationException;
    public void validate(ErrorHandler handler);
	public void recursivelyValidate(ErrorHandler handler); 
    public int getLineNumber();
    public int getColumnNumber();
    public Node cloneNode(boolean deep)throws CloneNotSupportedException;
    public DTASOF deepClone(); 
    public DTASOF shallowClone(); 
}
