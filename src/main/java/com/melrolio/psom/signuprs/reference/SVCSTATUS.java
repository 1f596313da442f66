/*
 * Text data element with a String value, offering setValue, which returns SVCSTATUS, and
 * setFromString, which returns void, plus validation, position lookup and cloning.
 */
package com.melrolio.psom.signuprs.reference;

public interface SVCSTATUS extends com.melrolio.sdom2.DataElement {


    public String getValue();

    public SVCSTATUS setValue(String value);

    public void setFromString(String value);

    public void validate() throws com.melrolio.sdom2.ValidationException;

    public void recursivelyValidate() throws com.melrolio.sdom2.ValidationException;

    public void validate(com.melrolio.sdom2.ErrorHandler errorHandler);

    public void recursivelyValidate(com.melrolio.sdom2.ErrorHandler errorHandler);

    public int getLineNumber();

    public int getColumnNumber();

    /**
     * cloneNode gives a Node; deepClone and shallowClone give an SVCSTATUS with no cast needed.
     */
    public com.melrolio.sdom2.Node cloneNode(boolean deep) throws CloneNotSupportedException;

    public SVCSTATUS deepClone();

    public SVCSTATUS shallowClone();

}
