/*
 * Declares the ADJAMT leaf element, a DataElement holding one String value, with validation,
 * source position and cloning.
 */
package com.melrolio.psom.billpayrs.reference;

import com.melrolio.sdom2.DataElement;
import com.melrolio.sdom2.ErrorHandler;
import com.melrolio.sdom2.Node;
import com.melrolio.sdom2.ValidationException;

public interface ADJAMT extends DataElement { 
    /**
     * getValue and setValue use String rather than a numeric type, so the value stays text at this
     * interface.
     */
    public String getValue();

    public ADJAMT setValue(String value);

    public void setFromString(String s);

    public void validate() throws ValidationException;

    public void recursivelyValidate() throws ValidationException;

    public void validate(ErrorHandler errorHandler);

    public void recursivelyValidate(ErrorHandler errorHandler);

    public int getLineNumber();

    public int getColumnNumber();

    public Node cloneNode(boolean deep) throws CloneNotSupportedException;

    public ADJAMT shallowClone();

    public ADJAMT deepClone();
}
