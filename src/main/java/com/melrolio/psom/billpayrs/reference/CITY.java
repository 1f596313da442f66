/*
 * Declares the CITY leaf element as a DataElement carrying one String value, with setters,
 * validation, position lookup and cloning.
 */
package com.melrolio.psom.billpayrs.reference;

import com.melrolio.sdom2.DataElement;
import com.melrolio.sdom2.ErrorHandler;
import com.melrolio.sdom2.Node;
import com.melrolio.sdom2.ValidationException;

public interface CITY extends DataElement { 
    public String getValue();

    /**
     * Returns CITY rather than void, so a value can be set and further calls chained in one
     * expression.
     */
    public CITY setValue(String value);

    public void setFromString(String s);

    public void validate() throws ValidationException;

    public void recursivelyValidate() throws ValidationException;

    public void validate(ErrorHandler errorHandler);

    public void recursivelyValidate(ErrorHandler errorHandler);

    public int getLineNumber();

    public int getColumnNumber();

    public Node cloneNode(boolean deep) throws CloneNotSupportedException;

    public CITY shallowClone();

    public CITY deepClone();
}
