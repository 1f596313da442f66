package com.melrolio.psom.signonrs.reference;

import com.melrolio.sdom2.DataElement;
import com.melrolio.sdom2.ErrorHandler;
import com.melrolio.sdom2.Node;
import com.melrolio.sdom2.ValidationException;

/**
 * Typed access to the TRNUID element's String value. setValue is declared to return a TRNUID, so
 * calls can chain; setFromString returns nothing.
 */
public interface TRNUID extends DataElement
{
    //Accessor methods for data
    String getValue();
    TRNUID setValue(String v);
    void setFromString(String v);

    //Methods for validation
    void validate() throws ValidationException;
    void recursivelyValidate() throws ValidationException;
    void validate(ErrorHandler err);
    void recursivelyValidate(ErrorHandler err);

    //Methods for accessing the location of the data in the source instance
    int getLineNumber();
    int getColumnNumber();

    //Methods for cloning this element and optionally its children
    Node cloneNode(boolean deep) throws CloneNotSupportedException;
    TRNUID deepClone();
    
    //Method for shallowly cloning this element
    TRNUID shallowClone();
}
