/*
 * A DataElement wrapping a String value: getValue and setValue for typed access, setFromString for
 * text, and the common validation, source position and cloning methods.
 */
package com.melrolio.psom.bankrs.reference;

import com.melrolio.sdom2.DataElement;
import com.melrolio.sdom2.ErrorHandler;
import com.melrolio.sdom2.Node;
import com.melrolio.sdom2.ValidationException;

public interface CORRECTACTION extends DataElement {
    java.lang.String getValue();

    /**
     * Returns CORRECTACTION, so a call can be chained with further calls on the same result.
     */
    CORRECTACTION setValue(java.lang.String value);

    void setFromString(java.lang.String valueAsString);

    //-------------------------------------------------------------------------
    // Validation methods                                                    --

    void validate()
          throws ValidationException;

    /**
     * The no-argument forms declare ValidationException; the overloads below take an ErrorHandler
     * and declare none.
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
     * Typed copies returning CORRECTACTION directly, without a cast.
     */
    CORRECTACTION deepClone();
    CORRECTACTION shallowClone();

}
