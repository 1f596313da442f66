/*
 * Carries one String value, read with getValue and written with either setFromString or setValue.
 * Only setValue returns CLTCOOKIE, so it is the only writer that can be chained.
 */
package com.melrolio.psom.signuprq.reference;

import com.melrolio.sdom2.DataElement;
import com.melrolio.sdom2.ErrorHandler;
import com.melrolio.sdom2.Node;
import com.melrolio.sdom2.ValidationException;

public interface CLTCOOKIE extends DataElement {
    String getValue();
    void setFromString( String d);
    CLTCOOKIE setValue( String d);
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
    CLTCOOKIE deepClone();
    CLTCOOKIE shallowClone();
}
