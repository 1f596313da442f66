/*
 * Declares a data element holding a String value, reached from DISCOUNT through getDSCRATEElement
 * and set there via setDSCRATE.
 */
package com.melrolio.psom.billpayrs.reference;

import com.melrolio.sdom2.DataElement;
import com.melrolio.sdom2.ErrorHandler;
import com.melrolio.sdom2.Node;
import com.melrolio.sdom2.ValidationException;

public interface DSCRATE extends DataElement {
    void setFromString(String value);

    void validate() throws ValidationException;
    
    void recursivelyValidate() throws ValidationException;

    void validate(ErrorHandler handler);

    void recursivelyValidate(ErrorHandler handler);

    public int getLineNumber();

    public int getColumnNumber();

    /**
     * The value stays a String; no numeric getter is declared here, unlike FINALAMT, which returns
     * a double.
     */
    public String getValue();

    public DSCRATE setValue(String value);

    Node cloneNode(boolean deep) throws CloneNotSupportedException;

    DSCRATE deepClone();

    DSCRATE shallowClone();
}
