/*
 * Declares the typed contract for a data element whose value is a plain String. The value can be
 * read, set through a chainable setter or from text, and validated. It also exposes its position
 * in the input and can be cloned in typed and untyped forms.
 */
package com.melrolio.psom.bankrs.reference;

import com.melrolio.sdom2.DataElement;
import com.melrolio.sdom2.ErrorHandler;
import com.melrolio.sdom2.Node;
import com.melrolio.sdom2.ValidationException;

public interface DTXFERPRJ extends DataElement {
    java.lang.String getValue();

    /**
     * Returns DTXFERPRJ rather than void, so calls can be chained.
     */
    DTXFERPRJ setValue(java.lang.String value);

    /**
     * Takes a String just as setValue does, but returns void, so it cannot take part in a chain.
     */
    void setFromString(java.lang.String valueAsString);

    //-------------------------------------------------------------------------
    // Validation methods                                                    --

    void validate()
          throws ValidationException;

    /**
     * Declares ValidationException like validate(), while the ErrorHandler overloads below declare
     * no checked exception.
     */
    void recursivelyValidate()
          throws ValidationException;

    /**
     * The handler parameter is final, which has no effect on implementers or callers.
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
     * Returns DTXFERPRJ with no checked exception, whereas cloneNode returns a plain Node and
     * declares CloneNotSupportedException.
     */
    DTXFERPRJ deepClone();
    DTXFERPRJ shallowClone();

}
