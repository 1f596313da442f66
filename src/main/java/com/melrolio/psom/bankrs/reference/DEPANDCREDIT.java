/*
 * A DataElement whose value is a primitive double, with typed access, text input through
 * setFromString, validation, source position and cloning.
 */
package com.melrolio.psom.bankrs.reference;

import com.melrolio.sdom2.DataElement;
import com.melrolio.sdom2.ErrorHandler;
import com.melrolio.sdom2.Node;
import com.melrolio.sdom2.ValidationException;

public interface DEPANDCREDIT extends DataElement {
    /**
     * A primitive double return means no null check is needed.
     */
    double getValue();

    DEPANDCREDIT setValue(double value);

    /**
     * setFromString takes text and setValue takes a double; they are the two ways to set the
     * value.
     */
    void setFromString(java.lang.String valueAsString);

    //-------------------------------------------------------------------------
    // Validation methods                                                    --

    void validate()
          throws ValidationException;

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
     * Returns DEPANDCREDIT directly, unlike cloneNode, which returns a Node and declares
     * CloneNotSupportedException.
     */
    DEPANDCREDIT deepClone();
    DEPANDCREDIT shallowClone();

}
