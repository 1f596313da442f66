/*
 * Data element whose value is a BooleanType rather than a String: setValue takes the typed value,
 * while setFromString accepts text, as SUPTXDL does. Validation, position lookup and cloning are
 * declared as on the other elements.
 */
package com.melrolio.psom.signuprs.reference;

import com.melrolio.ofx.types.BooleanType;

public interface XFERDEST extends com.melrolio.sdom2.DataElement {


    public BooleanType getValue();

    public XFERDEST setValue(BooleanType value);

    /**
     * Returns void, unlike setValue, so it cannot be chained.
     */
    public void setFromString(String value);

    public void validate() throws com.melrolio.sdom2.ValidationException;

    public void recursivelyValidate() throws com.melrolio.sdom2.ValidationException;

    public void validate(com.melrolio.sdom2.ErrorHandler errorHandler);

    public void recursivelyValidate(com.melrolio.sdom2.ErrorHandler errorHandler);

    public int getLineNumber();

    public int getColumnNumber();

    public com.melrolio.sdom2.Node cloneNode(boolean deep) throws CloneNotSupportedException;

    public XFERDEST deepClone();

    public XFERDEST shallowClone();

}
