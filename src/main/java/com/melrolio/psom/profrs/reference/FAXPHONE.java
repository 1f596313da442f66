/*
 * Declares FAXPHONE as a data element holding a String value, set either by setValue, which
 * returns FAXPHONE, or by setFromString, which returns nothing.
 */
package com.melrolio.psom.profrs.reference;

import com.melrolio.sdom2.DataElement;
import com.melrolio.sdom2.ErrorHandler;
import com.melrolio.sdom2.Node;
import com.melrolio.sdom2.ValidationException;

/**
 * The FAXPHONE element
 */
public interface FAXPHONE extends DataElement {

    public String getValue();

    public FAXPHONE setValue(String value) ;

    void setFromString( String string );

    /**
     * The no-argument validate reports failure by throwing ValidationException; the ErrorHandler
     * overload declares no checked exception.
     */
    void validate() throws ValidationException;

    void recursivelyValidate() throws ValidationException;

    void validate(ErrorHandler errorHandler);

    void recursivelyValidate(ErrorHandler errorHandler);

    int getLineNumber();

    int getColumnNumber();

    Node cloneNode(boolean deep) throws CloneNotSupportedException;

    FAXPHONE deepClone();

    FAXPHONE shallowClone();
}
