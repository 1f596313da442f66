/*
 * Declares FINAME as a data element with a String value and the same validation, position and
 * cloning methods as the other data elements here.
 */
package com.melrolio.psom.profrs.reference;

import com.melrolio.sdom2.DataElement;
import com.melrolio.sdom2.ErrorHandler;
import com.melrolio.sdom2.Node;
import com.melrolio.sdom2.ValidationException;

/**
 * The FINAME element
 */
public interface FINAME extends DataElement {

    public String getValue();

    /**
     * setValue returns FINAME, allowing a chained call, while setFromString is void.
     */
    public FINAME setValue(String value) ;

    void setFromString( String string );

    void validate() throws ValidationException;

    void recursivelyValidate() throws ValidationException;

    void validate(ErrorHandler errorHandler);

    void recursivelyValidate(ErrorHandler errorHandler);

    int getLineNumber();

    int getColumnNumber();

    Node cloneNode(boolean deep) throws CloneNotSupportedException;

    FINAME deepClone();

    FINAME shallowClone();
}
