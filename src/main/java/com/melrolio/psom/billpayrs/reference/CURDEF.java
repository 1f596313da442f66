/*
 * Declares a String-valued data element with validation, line and column accessors, and three copy
 * methods: the generic cloneNode plus deepClone and shallowClone typed as CURDEF.
 */
package com.melrolio.psom.billpayrs.reference;

import com.melrolio.sdom2.DataElement;
import com.melrolio.sdom2.ErrorHandler;
import com.melrolio.sdom2.Node;
import com.melrolio.sdom2.ValidationException;

public interface CURDEF extends DataElement {
    void setFromString(String value);

    void validate() throws ValidationException;
    
    void recursivelyValidate() throws ValidationException;

    void validate(ErrorHandler handler);

    void recursivelyValidate(ErrorHandler handler);

    public int getLineNumber();

    public int getColumnNumber();

    public String getValue();

    public CURDEF setValue(String value);

    /**
     * Only this copy method declares CloneNotSupportedException; deepClone and shallowClone
     * declare none.
     */
    Node cloneNode(boolean deep) throws CloneNotSupportedException;

    CURDEF deepClone();

    CURDEF shallowClone();
}
