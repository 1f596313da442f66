/*
 * Wraps one String value in a DataElement node: typed access through getValue and setValue, text
 * input through setFromString, plus validation, source position and cloning.
 */
package com.melrolio.psom.bankrs.reference;

import com.melrolio.sdom2.DataElement;
import com.melrolio.sdom2.ErrorHandler;
import com.melrolio.sdom2.Node;
import com.melrolio.sdom2.ValidationException;

public interface CHKERROR extends DataElement {
    java.lang.String getValue();

    CHKERROR setValue(java.lang.String value);

    void setFromString(java.lang.String valueAsString);

    //-------------------------------------------------------------------------
    // Validation methods                                                    --

    void validate()
          throws ValidationException;

    /**
     * validate and recursivelyValidate each come as a throwing form and an ErrorHandler form,
     * giving four validation entry points in all.
     */
    void recursivelyValidate()
          throws ValidationException;

    void validate(final ErrorHandler handler);

    void recursivelyValidate(final ErrorHandler handler);

    //-------------------------------------------------------------------------
    // Source location methods                                               --

    int getLineNumber();
    int getColumnNumber();

    //-------------------------------------------------------------------------
    // Clone methods                                                         --

    Node cloneNode(boolean deep) throws CloneNotSupportedException;
    /**
     * Unlike cloneNode, which yields a plain Node, these return CHKERROR directly, so no cast is
     * needed.
     */
    CHKERROR deepClone();
    CHKERROR shallowClone();

}
