/*
 * Wraps a plain String value. Validation is offered twice: the no-argument forms declare
 * ValidationException, while the forms taking an ErrorHandler declare none, so callers choose
 * between catching and supplying a handler.
 */
package com.melrolio.psom.signuprq.reference;

import com.melrolio.sdom2.DataElement;
import com.melrolio.sdom2.ErrorHandler;
import com.melrolio.sdom2.Node;
import com.melrolio.sdom2.ValidationException;

public interface COUNTRY extends DataElement {
    String getValue();
    void setFromString( String d);
    COUNTRY setValue( String d);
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
    COUNTRY deepClone();
    COUNTRY shallowClone();
}
