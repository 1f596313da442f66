/*
 * A DataElement whose value is a primitive double, with text input plus the usual validation,
 * source position and clone methods.
 */
package com.melrolio.psom.bankrs.reference;

import com.melrolio.sdom2.DataElement;
import com.melrolio.sdom2.ErrorHandler;
import com.melrolio.sdom2.Node;
import com.melrolio.sdom2.ValidationException;

public interface CHKANDDEB extends DataElement {
    /**
     * Returns a primitive double, so this getter cannot return null.
     */
    double getValue();

    CHKANDDEB setValue(double value);

    /**
     * Takes the value as text, whereas setValue takes it already as a double.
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
     * Typed copies: deepClone and shallowClone return a CHKANDDEB without the checked exception
     * declared on cloneNode.
     */
    CHKANDDEB deepClone();
    CHKANDDEB shallowClone();

}
