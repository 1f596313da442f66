/*
 * Data element carrying a String value, with the usual setValue and setFromString pair, validation
 * in throwing and handler forms, position lookup and cloning.
 */
package com.melrolio.psom.signuprs.reference;

public interface SPNAME extends com.melrolio.sdom2.DataElement {


    public String getValue();

    public SPNAME setValue(String value);

    public void setFromString(String value);

    public void validate() throws com.melrolio.sdom2.ValidationException;

    public void recursivelyValidate() throws com.melrolio.sdom2.ValidationException;

    public void validate(com.melrolio.sdom2.ErrorHandler errorHandler);

    public void recursivelyValidate(com.melrolio.sdom2.ErrorHandler errorHandler);

    public int getLineNumber();

    public int getColumnNumber();

    public com.melrolio.sdom2.Node cloneNode(boolean deep) throws CloneNotSupportedException;

    /**
     * deepClone and shallowClone narrow cloneNode's Node result to SPNAME.
     */
    public SPNAME deepClone();

    public SPNAME shallowClone();

}
