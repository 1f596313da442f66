/*
 * Typed text element in the signup-response reference set: its value is read and written as a
 * String, and it declares validation, position lookup and cloning like the other data elements
 * here.
 */
package com.melrolio.psom.signuprs.reference;

public interface REASON extends com.melrolio.sdom2.DataElement {


    public String getValue();

    public REASON setValue(String value);

    public void setFromString(String value);

    public void validate() throws com.melrolio.sdom2.ValidationException;

    public void recursivelyValidate() throws com.melrolio.sdom2.ValidationException;

    public void validate(com.melrolio.sdom2.ErrorHandler errorHandler);

    public void recursivelyValidate(com.melrolio.sdom2.ErrorHandler errorHandler);

    public int getLineNumber();

    public int getColumnNumber();

    /**
     * cloneNode yields a generic Node, while deepClone and shallowClone return REASON itself, so
     * callers need no cast.
     */
    public com.melrolio.sdom2.Node cloneNode(boolean deep) throws CloneNotSupportedException;

    public REASON deepClone();

    public REASON shallowClone();

}
