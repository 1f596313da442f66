/*
 * Declares a data element carrying a String value, with getValue, setValue and setFromString for
 * access and the same validation, position and cloning calls as the other data elements here.
 */
package com.melrolio.psom.seclistrs.reference;

import com.melrolio.sdom2.DataElement;
import com.melrolio.sdom2.ErrorHandler;
import com.melrolio.sdom2.Node;
import com.melrolio.sdom2.ValidationException;

public interface CLTCOOKIE extends DataElement
{
    public String getValue();
    public CLTCOOKIE setValue(String value);
    public void setFromString(String value);
    public void validate()throws ValidationException;
    public void recursivelyValidate()throws ValidationException;
    public void validate(ErrorHandler handler);
	public void recursivelyValidate(ErrorHandler handler); 
    public int getLineNumber();
    public int getColumnNumber();
    /**
     * Returns the general Node type and declares CloneNotSupportedException, while deepClone and
     * shallowClone return CLTCOOKIE and declare no checked exception.
     */
    public Node cloneNode(boolean deep)throws CloneNotSupportedException;
    public CLTCOOKIE deepClone(); 
    public CLTCOOKIE shallowClone(); 
}
