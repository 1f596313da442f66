/*
 * Declares a data element whose value is a double. The value is set either directly as a number or
 * from text. Otherwise the element is validated, located and cloned like the string-valued
 * elements.
 */
package com.melrolio.psom.creditcardrs.reference;

import com.melrolio.sdom2.DataElement;
import com.melrolio.sdom2.ErrorHandler;
import com.melrolio.sdom2.Node;
import com.melrolio.sdom2.ValidationException;

public interface CURRATE extends DataElement {
    double getValue();

    /**
     * Takes a primitive double, so no null value can be passed here. Text input goes through
     * setFromString instead.
     */
    CURRATE setValue(double value);

    void setFromString(java.lang.String valueAsString);

    //-------------------------------------------------------------------------
    // Validation methods                                                    --

    void validate()
          throws ValidationException;

    void recursivelyValidate()
          throws ValidationException;

    /**
     * Takes an ErrorHandler and declares no checked exception, unlike validate().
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
    CURRATE deepClone();
    CURRATE shallowClone();

}
