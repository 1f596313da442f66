/*
 * Declares the ADJDATE leaf element as a DataElement with a single String value, plus validation,
 * source position and cloning.
 */
package com.melrolio.psom.billpayrs.reference;

import com.melrolio.sdom2.DataElement;
import com.melrolio.sdom2.ErrorHandler;
import com.melrolio.sdom2.Node;
import com.melrolio.sdom2.ValidationException;

public interface ADJDATE extends DataElement { 
    /**
     * getValue and setValue use String rather than a date type, so the value stays text at this
     * interface.
     */
    public String getValue();

    public ADJDATE setValue(String value);

    public void setFromString(String s);

    public void validate() throws ValidationException;

    public void recursivelyValidate() throws ValidationException;

    public void validate(ErrorHandler errorHandler);

    public void recursivelyValidate(ErrorHandler errorHandler);

    public int getLineNumber();

    public int getColumnNumber();

    public Node cloneNode(boolean deep) throws CloneNotSupportedException;

    public ADJDATE shallowClone();

    public ADJDATE deepClone();
}
