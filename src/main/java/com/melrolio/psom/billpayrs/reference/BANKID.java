/*
 * Declares the BANKID leaf element, a DataElement holding one String value, with validation,
 * source position and cloning.
 */
package com.melrolio.psom.billpayrs.reference;

import com.melrolio.sdom2.DataElement;
import com.melrolio.sdom2.ErrorHandler;
import com.melrolio.sdom2.Node;
import com.melrolio.sdom2.ValidationException;

public interface BANKID extends DataElement { 
    public String getValue();

    /**
     * Returns BANKID rather than void, so setting a value can be chained with further calls on the
     * result.
     */
    public BANKID setValue(String value);

    public void setFromString(String s);

    public void validate() throws ValidationException;

    public void recursivelyValidate() throws ValidationException;

    public void validate(ErrorHandler errorHandler);

    public void recursivelyValidate(ErrorHandler errorHandler);

    public int getLineNumber();

    public int getColumnNumber();

    public Node cloneNode(boolean deep) throws CloneNotSupportedException;

    public BANKID shallowClone();

    public BANKID deepClone();
}
