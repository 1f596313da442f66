/*
 * Declares INTLXFERFEE as a data element holding a String value, which INTERXFERMSGSETV1 also
 * reads and sets directly as a String.
 */
package com.melrolio.psom.profrs.reference;

import com.melrolio.sdom2.DataElement;
import com.melrolio.sdom2.ErrorHandler;
import com.melrolio.sdom2.Node;
import com.melrolio.sdom2.ValidationException;

/**
 * The INTLXFERFEE element
 */
public interface INTLXFERFEE extends DataElement {

    public String getValue();

    /**
     * Returns INTLXFERFEE so calls can be chained; setFromString takes the same String type but
     * returns void.
     */
    public INTLXFERFEE setValue(String value) ;

    void setFromString( String string );

    void validate() throws ValidationException;

    void recursivelyValidate() throws ValidationException;

    void validate(ErrorHandler errorHandler);

    void recursivelyValidate(ErrorHandler errorHandler);

    int getLineNumber();

    int getColumnNumber();

    Node cloneNode(boolean deep) throws CloneNotSupportedException;

    INTLXFERFEE deepClone();

    INTLXFERFEE shallowClone();
}
