/*
 * Declares the ADDR1 leaf element, a DataElement with a single String value and methods to set,
 * validate, locate and clone it.
 */
package com.melrolio.psom.billpayrs.reference;

import com.melrolio.sdom2.DataElement;
import com.melrolio.sdom2.ErrorHandler;
import com.melrolio.sdom2.Node;
import com.melrolio.sdom2.ValidationException;

public interface ADDR1 extends DataElement { 
    public String getValue();

    public ADDR1 setValue(String value);

    public void setFromString(String s);

    /**
     * The no-argument validate forms declare ValidationException, while the ErrorHandler overloads
     * below declare none and take a handler instead.
     */
    public void validate() throws ValidationException;

    public void recursivelyValidate() throws ValidationException;

    public void validate(ErrorHandler errorHandler);

    public void recursivelyValidate(ErrorHandler errorHandler);

    public int getLineNumber();

    public int getColumnNumber();

    public Node cloneNode(boolean deep) throws CloneNotSupportedException;

    public ADDR1 shallowClone();

    public ADDR1 deepClone();
}
