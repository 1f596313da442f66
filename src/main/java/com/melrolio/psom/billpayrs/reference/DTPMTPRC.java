/*
 * Declares a DateTimeType-valued data element with text input, validation in throwing and
 * ErrorHandler forms, line and column accessors, and copies typed as DTPMTPRC.
 */
package com.melrolio.psom.billpayrs.reference;

import com.melrolio.ofx.types.DateTimeType;
import com.melrolio.sdom2.DataElement;
import com.melrolio.sdom2.ErrorHandler;
import com.melrolio.sdom2.Node;
import com.melrolio.sdom2.ValidationException;

public interface DTPMTPRC extends DataElement {
    void setFromString(String value);

    void validate() throws ValidationException;
    
    void recursivelyValidate() throws ValidationException;

    void validate(ErrorHandler handler);

    void recursivelyValidate(ErrorHandler handler);

    public int getLineNumber();

    public int getColumnNumber();

    /**
     * Returns a DateTimeType rather than a String, like DTDUE and DTCREATED.
     */
    public DateTimeType getValue();

    public DTPMTPRC setValue(DateTimeType value);

    Node cloneNode(boolean deep) throws CloneNotSupportedException;

    DTPMTPRC deepClone();

    DTPMTPRC shallowClone();
}
