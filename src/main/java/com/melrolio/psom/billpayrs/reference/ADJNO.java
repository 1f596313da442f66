/*
 * Declares the ADJNO leaf element, a DataElement holding one String value, with validation, source
 * position and cloning.
 */
package com.melrolio.psom.billpayrs.reference;

import com.melrolio.sdom2.DataElement;
import com.melrolio.sdom2.ErrorHandler;
import com.melrolio.sdom2.Node;
import com.melrolio.sdom2.ValidationException;

public interface ADJNO extends DataElement { 
    public String getValue();

    public ADJNO setValue(String value);

    public void setFromString(String s);

    /**
     * This form and recursivelyValidate declare ValidationException; the ErrorHandler overloads
     * declare none and take a handler argument.
     */
    public void validate() throws ValidationException;

    public void recursivelyValidate() throws ValidationException;

    public void validate(ErrorHandler errorHandler);

    public void recursivelyValidate(ErrorHandler errorHandler);

    public int getLineNumber();

    public int getColumnNumber();

    public Node cloneNode(boolean deep) throws CloneNotSupportedException;

    public ADJNO shallowClone();

    public ADJNO deepClone();
}
