/*
 * Declares the CHGUSERINFO leaf element holding a String value, with validation, source position
 * and clone methods that return the element's own type where they can.
 */
package com.melrolio.psom.profrs.reference;

import com.melrolio.sdom2.DataElement;
import com.melrolio.sdom2.ErrorHandler;
import com.melrolio.sdom2.Node;
import com.melrolio.sdom2.ValidationException;

/**
 * The CHGUSERINFO element
 */
public interface CHGUSERINFO extends DataElement {

    public String getValue();

    /**
     * Returns CHGUSERINFO, so calls can be chained.
     */
    public CHGUSERINFO setValue(String value) ;

    void setFromString( String string );

    void validate() throws ValidationException;

    void recursivelyValidate() throws ValidationException;

    void validate(ErrorHandler errorHandler);

    void recursivelyValidate(ErrorHandler errorHandler);

    int getLineNumber();

    int getColumnNumber();

    Node cloneNode(boolean deep) throws CloneNotSupportedException;

    CHGUSERINFO deepClone();

    CHGUSERINFO shallowClone();
}
