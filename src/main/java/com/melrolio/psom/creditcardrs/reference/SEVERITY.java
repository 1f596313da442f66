/*
 * Declares a data element with a string value. It has value access, validation in throwing and
 * ErrorHandler forms, source position getters and cloning.
 */
package com.melrolio.psom.creditcardrs.reference;

import com.melrolio.sdom2.DataElement;
import com.melrolio.sdom2.ErrorHandler;
import com.melrolio.sdom2.Node;
import com.melrolio.sdom2.ValidationException;

/**
  <code>&lt;SEVERITY&gt;</code> Interface for the CreditCardRS DTD.
*/
public interface SEVERITY
    extends DataElement
{
    public String getValue();
    /**
     * Returns SEVERITY, so the result needs no cast. setFromString below returns nothing.
     */
    public SEVERITY setValue( String val );

    public void setFromString( String val );

    public void validate() throws ValidationException;
    public void recursivelyValidate() throws ValidationException;
    public void validate( ErrorHandler errorHandler );
    public void recursivelyValidate( ErrorHandler errorHandler );

    public int getLineNumber();
    public int getColumnNumber();

    /**
     * Only this clone form declares CloneNotSupportedException.
     */
    public Node cloneNode( boolean deep ) throws CloneNotSupportedException;
    public SEVERITY deepClone();
    public SEVERITY shallowClone();
}
