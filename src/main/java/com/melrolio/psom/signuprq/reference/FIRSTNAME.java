/*
 * Holds a String value. The covariant deepClone and shallowClone return FIRSTNAME, so no cast is
 * needed, while cloneNode returns a Node and declares CloneNotSupportedException.
 */
package com.melrolio.psom.signuprq.reference;

import com.melrolio.sdom2.DataElement;
import com.melrolio.sdom2.ErrorHandler;
import com.melrolio.sdom2.Node;
import com.melrolio.sdom2.ValidationException;

public interface FIRSTNAME extends DataElement {
    String getValue();
    void setFromString( String d);
    FIRSTNAME setValue( String d);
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
    FIRSTNAME deepClone();
    FIRSTNAME shallowClone();
}
