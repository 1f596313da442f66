/*
 * Declares a data element with a string value, with its methods grouped into value access,
 * validation, source location and cloning.
 */
package com.melrolio.psom.creditcardrs.reference;

import com.melrolio.sdom2.DataElement;
import com.melrolio.sdom2.ErrorHandler;
import com.melrolio.sdom2.Node;
import com.melrolio.sdom2.ValidationException;

public interface CURDEF extends DataElement {
    java.lang.String getValue();

    /**
     * Returns CURDEF rather than DataElement, so the result can be used as this type without a
     * cast.
     */
    CURDEF setValue(java.lang.String value);

    void setFromString(java.lang.String valueAsString);

    //-------------------------------------------------------------------------
    // Validation methods                                                    --

    void validate()
          throws ValidationException;

    void recursivelyValidate()
          throws ValidationException;

    /**
     * Unlike the no-argument form, this declares no checked exception and takes an ErrorHandler as
     * its parameter.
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
     * Typed alternatives to cloneNode that declare no checked exception.
     */
    CURDEF deepClone();
    CURDEF shallowClone();

}
