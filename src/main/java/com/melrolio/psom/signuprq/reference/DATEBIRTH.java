/*
 * Keeps its value as a String, not as a date type, unlike DTACCTUP. setValue returns DATEBIRTH so
 * it can be chained, while setFromString returns nothing.
 */
package com.melrolio.psom.signuprq.reference;

import com.melrolio.sdom2.DataElement;
import com.melrolio.sdom2.ErrorHandler;
import com.melrolio.sdom2.Node;
import com.melrolio.sdom2.ValidationException;

public interface DATEBIRTH extends DataElement {
    String getValue();
    void setFromString( String d);
    DATEBIRTH setValue( String d);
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
    DATEBIRTH deepClone();
    DATEBIRTH shallowClone();
}
