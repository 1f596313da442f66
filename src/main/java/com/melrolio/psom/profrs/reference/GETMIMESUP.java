/*
 * Declares GETMIMESUP as a data element with a String value; EMAILMSGSETV1 exposes it both as this
 * element and as a plain String.
 */
package com.melrolio.psom.profrs.reference;

import com.melrolio.sdom2.DataElement;
import com.melrolio.sdom2.ErrorHandler;
import com.melrolio.sdom2.Node;
import com.melrolio.sdom2.ValidationException;

/**
 * The GETMIMESUP element
 */
public interface GETMIMESUP extends DataElement {

    public String getValue();

    public GETMIMESUP setValue(String value) ;

    void setFromString( String string );

    void validate() throws ValidationException;

    void recursivelyValidate() throws ValidationException;

    void validate(ErrorHandler errorHandler);

    void recursivelyValidate(ErrorHandler errorHandler);

    int getLineNumber();

    int getColumnNumber();

    Node cloneNode(boolean deep) throws CloneNotSupportedException;

    /**
     * deepClone and shallowClone return GETMIMESUP directly, unlike cloneNode, which returns Node
     * and declares CloneNotSupportedException.
     */
    GETMIMESUP deepClone();

    GETMIMESUP shallowClone();
}
