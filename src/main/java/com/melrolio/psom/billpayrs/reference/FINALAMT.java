/*
 * Declares a data element whose value is a double, set either from text through setFromString or
 * directly with setValue.
 */
package com.melrolio.psom.billpayrs.reference;

import com.melrolio.sdom2.DataElement;
import com.melrolio.sdom2.ErrorHandler;
import com.melrolio.sdom2.Node;
import com.melrolio.sdom2.ValidationException;

public interface FINALAMT extends DataElement {
    void setFromString(String value);

    void validate() throws ValidationException;
    
    void recursivelyValidate() throws ValidationException;

    void validate(ErrorHandler handler);

    void recursivelyValidate(ErrorHandler handler);

    public int getLineNumber();

    public int getColumnNumber();

    /**
     * Returns a primitive double, so the getter itself cannot yield null.
     */
    public double getValue();

    public FINALAMT setValue(double value);

    Node cloneNode(boolean deep) throws CloneNotSupportedException;

    FINALAMT deepClone();

    FINALAMT shallowClone();
}
