/*
 * Declares INVALIDACCTTYPE as a data element with a String value and the validation, position and
 * cloning methods common to the data elements of this package.
 */
package com.melrolio.psom.profrs.reference;

import com.melrolio.sdom2.DataElement;
import com.melrolio.sdom2.ErrorHandler;
import com.melrolio.sdom2.Node;
import com.melrolio.sdom2.ValidationException;

/**
 * The INVALIDACCTTYPE element
 */
public interface INVALIDACCTTYPE extends DataElement {

    public String getValue();

    public INVALIDACCTTYPE setValue(String value) ;

    void setFromString( String string );

    void validate() throws ValidationException;

    void recursivelyValidate() throws ValidationException;

    void validate(ErrorHandler errorHandler);

    void recursivelyValidate(ErrorHandler errorHandler);

    int getLineNumber();

    int getColumnNumber();

    /**
     * Returns the base Node type; deepClone and shallowClone below return INVALIDACCTTYPE.
     */
    Node cloneNode(boolean deep) throws CloneNotSupportedException;

    INVALIDACCTTYPE deepClone();

    INVALIDACCTTYPE shallowClone();
}
