/*
 * Holds one String as a DataElement, exposing typed and text setters together with validation,
 * source position and clone methods.
 */
package com.melrolio.psom.bankrs.reference;

import com.melrolio.sdom2.DataElement;
import com.melrolio.sdom2.ErrorHandler;
import com.melrolio.sdom2.Node;
import com.melrolio.sdom2.ValidationException;

public interface CORRECTFITID extends DataElement {
    java.lang.String getValue();

    CORRECTFITID setValue(java.lang.String value);

    /**
     * Takes the text form of the value; setValue above takes the same String type.
     */
    void setFromString(java.lang.String valueAsString);

    //-------------------------------------------------------------------------
    // Validation methods                                                    --

    void validate()
          throws ValidationException;

    void recursivelyValidate()
          throws ValidationException;

    /**
     * Takes an ErrorHandler and declares no ValidationException, unlike the no-argument validate.
     */
    void validate(final ErrorHandler handler);

    void recursivelyValidate(final ErrorHandler handler);

    //-------------------------------------------------------------------------
    // Source location methods                                               --

    int getLineNumber();
    int getColumnNumber();

    //-------------------------------------------------------------------------
    // Clone methods                                                         --

    Node cloneNode(boolean deep) throws CloneNotSupportedException;
    /**
     * Deep and shallow copies typed as CORRECTFITID, with no checked exception, unlike cloneNode.
     */
    CORRECTFITID deepClone();
    CORRECTFITID shallowClone();

}
