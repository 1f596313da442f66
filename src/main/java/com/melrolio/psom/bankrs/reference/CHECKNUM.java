/*
 * A DataElement wrapping one String value, read and written through getValue and setValue or set
 * from text by setFromString; it can be validated, located in its source and cloned.
 */
package com.melrolio.psom.bankrs.reference;

import com.melrolio.sdom2.DataElement;
import com.melrolio.sdom2.ErrorHandler;
import com.melrolio.sdom2.Node;
import com.melrolio.sdom2.ValidationException;

public interface CHECKNUM extends DataElement {
    java.lang.String getValue();

    /**
     * Declared to return CHECKNUM, so the setter can begin a chain of further calls on the result.
     */
    CHECKNUM setValue(java.lang.String value);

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
    /**
     * Together with getLineNumber, gives the int position recorded for this node in its source.
     */
    int getColumnNumber();

    //-------------------------------------------------------------------------
    // Clone methods                                                         --

    Node cloneNode(boolean deep) throws CloneNotSupportedException;
    CHECKNUM deepClone();
    CHECKNUM shallowClone();

}
