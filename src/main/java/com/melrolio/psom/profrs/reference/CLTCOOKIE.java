/*
 * Declares the CLTCOOKIE leaf element holding a java.lang.String value, grouped into value access,
 * validation, source location and cloning; each typed accessor and clone returns CLTCOOKIE so that
 * callers avoid casts.
 */
package com.melrolio.psom.profrs.reference;

import com.melrolio.sdom2.DataElement;
import com.melrolio.sdom2.ErrorHandler;
import com.melrolio.sdom2.Node;
import com.melrolio.sdom2.ValidationException;

public interface CLTCOOKIE extends DataElement {
    java.lang.String getValue();

    /**
     * Returns the element itself, so setter calls can be chained.
     */
    CLTCOOKIE setValue(java.lang.String value);

    void setFromString(java.lang.String valueAsString);

    //-------------------------------------------------------------------------
    // Validation methods                                                    --

    void validate()
          throws ValidationException;

    /**
     * Declares ValidationException, while the ErrorHandler overloads below declare no checked
     * exception and take the handler instead.
     */
    void recursivelyValidate()
          throws ValidationException;

    void validate(final ErrorHandler handler);

    void recursivelyValidate(final ErrorHandler handler);

    //-------------------------------------------------------------------------
    // Source location methods                                               --

    int getLineNumber();
    /**
     * Together with getLineNumber, this gives where the element was found in the parsed input.
     */
    int getColumnNumber();

    //-------------------------------------------------------------------------
    // Clone methods                                                         --

    Node cloneNode(boolean deep) throws CloneNotSupportedException;
    /**
     * Returns CLTCOOKIE with no checked exception, unlike cloneNode just above, which returns a
     * Node and may throw CloneNotSupportedException.
     */
    CLTCOOKIE deepClone();
    CLTCOOKIE shallowClone();

}
