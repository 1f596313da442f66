package com.melrolio.psom.signonrs.reference;

import com.melrolio.ofx.types.DateTimeType;
import com.melrolio.sdom2.DataElement;
import com.melrolio.sdom2.ErrorHandler;
import com.melrolio.sdom2.Node;
import com.melrolio.sdom2.ValidationException;

/**
 * Typed access to the TSKEYEXPIRE element, whose value is a DateTimeType; setFromString takes the
 * text form instead. setValue is declared to return a TSKEYEXPIRE, so calls can chain.
 */
public interface TSKEYEXPIRE extends DataElement
{
    //Accessor methods for data
    DateTimeType getValue();
    TSKEYEXPIRE setValue(DateTimeType v);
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
    TSKEYEXPIRE deepClone();
    
    //Method for shallowly cloning this element
    TSKEYEXPIRE shallowClone();
}
