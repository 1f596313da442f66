/*
 * Declares the BILLPUB leaf element, a DataElement carrying one String value, with validation,
 * source position and cloning.
 */
package com.melrolio.psom.billpayrs.reference;

import com.melrolio.sdom2.DataElement;
import com.melrolio.sdom2.ErrorHandler;
import com.melrolio.sdom2.Node;
import com.melrolio.sdom2.ValidationException;

public interface BILLPUB extends DataElement { 
    public String getValue();

    public BILLPUB setValue(String value);

    public void setFromString(String s);

    public void validate() throws ValidationException;

    public void recursivelyValidate() throws ValidationException;

    public void validate(ErrorHandler errorHandler);

    public void recursivelyValidate(ErrorHandler errorHandler);

    /**
     * getLineNumber and getColumnNumber report a source position as two separate int values rather
     * than one object.
     */
    public int getLineNumber();

    public int getColumnNumber();

    public Node cloneNode(boolean deep) throws CloneNotSupportedException;

    public BILLPUB shallowClone();

    public BILLPUB deepClone();
}
