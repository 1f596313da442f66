/*
 * Declares a RECSRVRTID data element exposing one String value through getValue and setValue, with
 * validation, line and column accessors, and cloning.
 */
package com.melrolio.psom.billpayrs.reference;

import com.melrolio.sdom2.DataElement;
import com.melrolio.sdom2.ErrorHandler;
import com.melrolio.sdom2.Node;
import com.melrolio.sdom2.ValidationException;

/**
  <code>&lt;RECSRVRTID&gt;</code> Interface for the BillPayRS DTD.
*/
public interface RECSRVRTID
    extends DataElement
{
    public String getValue();
    public RECSRVRTID setValue( String val );

    /**
     * Takes a String like setValue but returns void, so unlike setValue it cannot be chained.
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
     * Returns RECSRVRTID directly, with no cast or checked exception.
     */
    public RECSRVRTID deepClone();
    public RECSRVRTID shallowClone();
}
