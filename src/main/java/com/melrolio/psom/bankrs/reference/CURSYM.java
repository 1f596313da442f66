/*
 * Holds a String value as a DataElement, set directly or from text, with the usual validation,
 * source position and clone methods.
 */
package com.melrolio.psom.bankrs.reference;

import com.melrolio.sdom2.DataElement;
import com.melrolio.sdom2.ErrorHandler;
import com.melrolio.sdom2.Node;
import com.melrolio.sdom2.ValidationException;

public interface CURSYM extends DataElement {
    java.lang.String getValue();

    /**
     * The CURSYM return type allows chaining further calls on the result.
     */
    CURSYM setValue(java.lang.String value);

    void setFromString(java.lang.String valueAsString);

    //-------------------------------------------------------------------------
    // Validation methods                                                    --

    void validate()
          throws ValidationException;

    void recursivelyValidate()
          throws ValidationException;

    /**
     * Unlike the no-argument validate, this overload takes an ErrorHandler and declares no
     * ValidationException.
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
     * Typed deep and shallow copies, free of the checked exception declared on cloneNode.
     */
    CURSYM deepClone();
    CURSYM shallowClone();

}
