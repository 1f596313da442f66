/*
 * Text data element with a String value, declaring setValue (returns USPRODUCTTYPE) and
 * setFromString (returns void), validation in throwing and handler forms, position lookup and
 * cloning.
 */
package com.melrolio.psom.signuprs.reference;

public interface USPRODUCTTYPE extends com.melrolio.sdom2.DataElement {


    public String getValue();

    public USPRODUCTTYPE setValue(String value);

    public void setFromString(String value);

    public void validate() throws com.melrolio.sdom2.ValidationException;

    public void recursivelyValidate() throws com.melrolio.sdom2.ValidationException;

    public void validate(com.melrolio.sdom2.ErrorHandler errorHandler);

    public void recursivelyValidate(com.melrolio.sdom2.ErrorHandler errorHandler);

    public int getLineNumber();

    public int getColumnNumber();

    /**
     * deepClone and shallowClone narrow this Node result to USPRODUCTTYPE.
     */
    public com.melrolio.sdom2.Node cloneNode(boolean deep) throws CloneNotSupportedException;

    public USPRODUCTTYPE deepClone();

    public USPRODUCTTYPE shallowClone();

}
