/*
 * Declares a data element holding a String value, reached from DISCOUNT through getDSCDATEElement.
 */
package com.melrolio.psom.billpayrs.reference;

import com.melrolio.sdom2.DataElement;
import com.melrolio.sdom2.ErrorHandler;
import com.melrolio.sdom2.Node;
import com.melrolio.sdom2.ValidationException;

public interface DSCDATE extends DataElement {
    void setFromString(String value);

    void validate() throws ValidationException;
    
    void recursivelyValidate() throws ValidationException;

    void validate(ErrorHandler handler);

    void recursivelyValidate(ErrorHandler handler);

    public int getLineNumber();

    public int getColumnNumber();

    /**
     * Returns a String, whereas DTDUE, DTCREATED and DTPMTPRC return a DateTimeType from the same
     * getter.
     */
    public String getValue();

    public DSCDATE setValue(String value);

    Node cloneNode(boolean deep) throws CloneNotSupportedException;

    DSCDATE deepClone();

    /**
     * Typed copy; declares no checked exception, unlike cloneNode.
     */
    DSCDATE shallowClone();
}
