/*
 * Declares a data element holding a String, with a chaining setter, a text setter, validation and
 * clone methods.
 */
package com.melrolio.psom.invstmtrs.reference;

import com.melrolio.sdom2.DataElement;
import com.melrolio.sdom2.ErrorHandler;
import com.melrolio.sdom2.Node;
import com.melrolio.sdom2.ValidationException;

public interface NAME extends DataElement {
    String getValue();

    NAME setValue(String value);

    /**
     * setFromString returns void, so it cannot be chained the way setValue can.
     */
    void setFromString(String value);

    void validate() throws ValidationException;

    void recursivelyValidate() throws ValidationException;

    void validate(ErrorHandler handler);

    void recursivelyValidate(ErrorHandler handler);

    int getLineNumber();

    int getColumnNumber();

    Node cloneNode(boolean deep) throws CloneNotSupportedException;

    NAME deepClone();

    NAME shallowClone();
}
