/*
 * Declares a data element that stores a long value and offers setters, validation, line and column
 * getters and clone methods.
 */
package com.melrolio.psom.invstmtrs.reference;

import com.melrolio.sdom2.DataElement;
import com.melrolio.sdom2.ErrorHandler;
import com.melrolio.sdom2.Node;
import com.melrolio.sdom2.ValidationException;

public interface NUMERATOR extends DataElement {
    long getValue();

    NUMERATOR setValue(long value);

    /**
     * setFromString accepts text instead of a long and returns nothing.
     */
    void setFromString(String value);

    void validate() throws ValidationException;

    void recursivelyValidate() throws ValidationException;

    void validate(ErrorHandler handler);

    void recursivelyValidate(ErrorHandler handler);

    int getLineNumber();

    int getColumnNumber();

    Node cloneNode(boolean deep) throws CloneNotSupportedException;

    NUMERATOR deepClone();

    NUMERATOR shallowClone();
}
