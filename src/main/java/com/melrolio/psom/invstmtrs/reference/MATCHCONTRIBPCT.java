/*
 * Declares a data element holding a double, with number and text setters, validation, line and
 * column getters and clone methods.
 */
package com.melrolio.psom.invstmtrs.reference;

import com.melrolio.sdom2.DataElement;
import com.melrolio.sdom2.ErrorHandler;
import com.melrolio.sdom2.Node;
import com.melrolio.sdom2.ValidationException;

public interface MATCHCONTRIBPCT extends DataElement {
    double getValue();

    /**
     * setValue returns this interface for chaining; setFromString takes text and returns nothing.
     */
    MATCHCONTRIBPCT setValue(double value);

    void setFromString(String value);

    void validate() throws ValidationException;

    void recursivelyValidate() throws ValidationException;

    void validate(ErrorHandler handler);

    void recursivelyValidate(ErrorHandler handler);

    int getLineNumber();

    int getColumnNumber();

    Node cloneNode(boolean deep) throws CloneNotSupportedException;

    MATCHCONTRIBPCT deepClone();

    MATCHCONTRIBPCT shallowClone();
}
