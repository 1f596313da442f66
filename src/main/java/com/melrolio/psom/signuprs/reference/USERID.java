/*
 * Data element with a String value, following the same contract as the other text elements:
 * setValue, setFromString, validation, position lookup and cloning.
 */
package com.melrolio.psom.signuprs.reference;

public interface USERID extends com.melrolio.sdom2.DataElement {


    public String getValue();

    public USERID setValue(String value);

    public void setFromString(String value);

    /**
     * The no-argument forms throw ValidationException, while the ErrorHandler forms declare no
     * checked exception.
     */
    public void validate() throws com.melrolio.sdom2.ValidationException;

    public void recursivelyValidate() throws com.melrolio.sdom2.ValidationException;

    public void validate(com.melrolio.sdom2.ErrorHandler errorHandler);

    public void recursivelyValidate(com.melrolio.sdom2.ErrorHandler errorHandler);

    public int getLineNumber();

    public int getColumnNumber();

    public com.melrolio.sdom2.Node cloneNode(boolean deep) throws CloneNotSupportedException;

    public USERID deepClone();

    public USERID shallowClone();

}
