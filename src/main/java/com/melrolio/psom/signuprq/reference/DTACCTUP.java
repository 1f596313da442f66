/*
 * Holds a DateTimeType rather than a String: getValue returns it and setValue takes it, while
 * setFromString takes a String. Text input therefore goes through setFromString and already-typed
 * input through setValue.
 */
package com.melrolio.psom.signuprq.reference;

import com.melrolio.ofx.types.DateTimeType;
import com.melrolio.sdom2.DataElement;
import com.melrolio.sdom2.ErrorHandler;
import com.melrolio.sdom2.Node;
import com.melrolio.sdom2.ValidationException;

public interface DTACCTUP extends DataElement {
    DateTimeType getValue();
    void setFromString( String d);
    DTACCTUP setValue( DateTimeType d);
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
    DTACCTUP deepClone();
    DTACCTUP shallowClone();
}
