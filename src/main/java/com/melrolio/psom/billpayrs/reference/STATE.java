/*
 * Declares a STATE data element exposing one String value through getValue and setValue, with
 * validation, line and column accessors, and cloning.
 */
package com.melrolio.psom.billpayrs.reference;

import com.melrolio.sdom2.DataElement;
import com.melrolio.sdom2.ErrorHandler;
import com.melrolio.sdom2.Node;
import com.melrolio.sdom2.ValidationException;

/**
  <code>&lt;STATE&gt;</code> Interface for the BillPayRS DTD.
*/
public interface STATE
    extends DataElement
{
    public String getValue();
    public STATE setValue( String val );

    /**
     * Takes a String like setValue but returns void, so it cannot be chained.
     */
    public void setFromString( String val );

    public void validate() throws ValidationException;
    public void recursivelyValidate() throws ValidationException;
    public void validate( ErrorHandler errorHandler );
    public void recursivelyValidate( ErrorHandler errorHandler );

    public int getLineNumber();
    public int getColumnNumber();

    public Node cloneNode( boolean deep ) throws CloneNotSupportedException;
    /**
     * Returns STATE directly, avoiding the Node cast and checked exception of cloneNode.
     */
    public STATE deepClone();
    public STATE shallowClone();
}
