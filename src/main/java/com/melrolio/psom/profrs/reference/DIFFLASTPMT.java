/*
 * Declares a data element holding a BooleanType value, with a chainable setter, a text setter,
 * validation of this element alone or of its descendants, and source position lookup.
 */
package com.melrolio.psom.profrs.reference;

import com.melrolio.ofx.types.BooleanType;
import com.melrolio.sdom2.DataElement;
import com.melrolio.sdom2.ErrorHandler;
import com.melrolio.sdom2.Node;
import com.melrolio.sdom2.ValidationException;

/**
 * The DIFFLASTPMT element
 */
public interface DIFFLASTPMT extends DataElement {

    public BooleanType getValue();

    public DIFFLASTPMT setValue(BooleanType value) ;

    void setFromString( String string );

    void validate() throws ValidationException;

    void recursivelyValidate() throws ValidationException;

    void validate(ErrorHandler errorHandler);

    void recursivelyValidate(ErrorHandler errorHandler);

    int getLineNumber();

    int getColumnNumber();

    /**
     * Returns the general Node type and declares CloneNotSupportedException, whereas deepClone and
     * shallowClone below return DIFFLASTPMT and declare nothing.
     */
    Node cloneNode(boolean deep) throws CloneNotSupportedException;

    DIFFLASTPMT deepClone();

    DIFFLASTPMT shallowClone();
}
