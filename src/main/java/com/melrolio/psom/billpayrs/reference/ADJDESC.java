/*
 * Declares the ADJDESC leaf element, a DataElement carrying one String value, with setters,
 * validation, position lookup and cloning.
 */
package com.melrolio.psom.billpayrs.reference;

import com.melrolio.sdom2.DataElement;
import com.melrolio.sdom2.ErrorHandler;
import com.melrolio.sdom2.Node;
import com.melrolio.sdom2.ValidationException;

public interface ADJDESC extends DataElement { 
    public String getValue();

    public ADJDESC setValue(String value);

    /**
     * Accepts raw text like setValue, but its void return means it cannot be chained the way
     * setValue can.
     */
    public void setFromString(String s);

    public void validate() throws ValidationException;

    public void recursivelyValidate() throws ValidationException;

    public void validate(ErrorHandler errorHandler);

    public void recursivelyValidate(ErrorHandler errorHandler);

    public int getLineNumber();

    public int getColumnNumber();

    public Node cloneNode(boolean deep) throws CloneNotSupportedException;

    public ADJDESC shallowClone();

    public ADJDESC deepClone();
}
