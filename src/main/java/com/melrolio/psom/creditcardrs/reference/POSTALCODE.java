/*
 * Declares a data element with a string value. It has value access, validation in throwing and
 * ErrorHandler forms, getters for the source line and column, and cloning in one untyped and two
 * typed forms.
 */
package com.melrolio.psom.creditcardrs.reference;

import com.melrolio.sdom2.DataElement;
import com.melrolio.sdom2.ErrorHandler;
import com.melrolio.sdom2.Node;
import com.melrolio.sdom2.ValidationException;

/**
  <code>&lt;POSTALCODE&gt;</code> Interface for the CreditCardRS DTD.
*/
public interface POSTALCODE
    extends DataElement
{
    public String getValue();
    public POSTALCODE setValue( String val );

    public void setFromString( String val );

    public void validate() throws ValidationException;
    public void recursivelyValidate() throws ValidationException;
    public void validate( ErrorHandler errorHandler );
    public void recursivelyValidate( ErrorHandler errorHandler );

    public int getLineNumber();
    public int getColumnNumber();

    /**
     * Returns the base Node type and declares CloneNotSupportedException. deepClone and
     * shallowClone return POSTALCODE with no checked exception.
     */
    public Node cloneNode( boolean deep ) throws CloneNotSupportedException;
    public POSTALCODE deepClone();
    public POSTALCODE shallowClone();
}
