/*
 * Declares INV401KDNLD as a data element with a String value, set by setValue or setFromString,
 * and with validation, position and cloning methods.
 */
package com.melrolio.psom.profrs.reference;

import com.melrolio.sdom2.DataElement;
import com.melrolio.sdom2.ErrorHandler;
import com.melrolio.sdom2.Node;
import com.melrolio.sdom2.ValidationException;

/**
 * The INV401KDNLD element
 */
public interface INV401KDNLD extends DataElement {

    public String getValue();

    public INV401KDNLD setValue(String value) ;

    void setFromString( String string );

    /**
     * Two validation styles are declared: these throw ValidationException, while the ErrorHandler
     * overloads below declare no checked exception.
     */
    void validate() throws ValidationException;

    void recursivelyValidate() throws ValidationException;

    void validate(ErrorHandler errorHandler);

    void recursivelyValidate(ErrorHandler errorHandler);

    int getLineNumber();

    int getColumnNumber();

    Node cloneNode(boolean deep) throws CloneNotSupportedException;

    INV401KDNLD deepClone();

    INV401KDNLD shallowClone();
}
