/*
 * Holds a BooleanType value as a DataElement node, with typed get and set, text input through
 * setFromString, validation, source position and cloning.
 */
package com.melrolio.psom.bankrs.reference;

import com.melrolio.ofx.types.BooleanType;
import com.melrolio.sdom2.DataElement;
import com.melrolio.sdom2.ErrorHandler;
import com.melrolio.sdom2.Node;
import com.melrolio.sdom2.ValidationException;

public interface CANPENDING extends DataElement {
    /**
     * The value is the BooleanType class from the ofx types package rather than a Java boolean, so
     * getValue returns an object reference.
     */
    BooleanType getValue();

    CANPENDING setValue(BooleanType value);

    /**
     * setFromString is the text entry point, while setValue needs an already built BooleanType.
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
    CANPENDING deepClone();
    CANPENDING shallowClone();

}
