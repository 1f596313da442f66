/*
 * Holds a String value. setValue takes the String and returns CITY for chaining, while
 * setFromString takes the same type but returns nothing. Validation comes both as a throwing form
 * and as an ErrorHandler form.
 */
package com.melrolio.psom.signuprq.reference;

import com.melrolio.sdom2.DataElement;
import com.melrolio.sdom2.ErrorHandler;
import com.melrolio.sdom2.Node;
import com.melrolio.sdom2.ValidationException;

public interface CITY extends DataElement {
    String getValue();
    void setFromString( String d);
    CITY setValue( String d);
    void validate()
            throws ValidationException;
    void recursivelyValidate()
            throws ValidationException;
    void validate( ErrorHandler eh);
    void recursivelyValidate( ErrorHandler eh);
    int getLineNumber();
    int getColumnNumber();
    Node cloneNode( boolean deep)
            throws CloneNotSupportedException;
    CITY deepClone();
    CITY shallowClone();
}
