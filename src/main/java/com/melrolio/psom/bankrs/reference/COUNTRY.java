/*
 * A DataElement carrying a String value, set with setValue or from text with setFromString, and
 * able to validate itself, report its source position and clone.
 */
package com.melrolio.psom.bankrs.reference;

import com.melrolio.sdom2.DataElement;
import com.melrolio.sdom2.ErrorHandler;
import com.melrolio.sdom2.Node;
import com.melrolio.sdom2.ValidationException;

public interface COUNTRY extends DataElement {
    java.lang.String getValue();

    /**
     * Returning COUNTRY instead of void lets calls be chained.
     */
    COUNTRY setValue(java.lang.String value);

    void setFromString(java.lang.String valueAsString);

    //-------------------------------------------------------------------------
    // Validation methods                                                    --

    void validate()
          throws ValidationException;

    void recursivelyValidate()
          throws ValidationException;

    /**
     * The ErrorHandler overload declares no checked exception; validate() with no argument
     * declares ValidationException.
     */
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
     * Returns a COUNTRY directly, so no cast from Node is needed as with cloneNode.
     */
    COUNTRY deepClone();
    COUNTRY shallowClone();

}
