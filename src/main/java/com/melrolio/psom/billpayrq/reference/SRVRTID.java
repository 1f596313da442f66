/*
 * Declares the SRVRTID data element, whose value is a String, together with validation, source
 * position and cloning.
 */
package com.melrolio.psom.billpayrq.reference;

import com.melrolio.sdom2.DataElement;
import com.melrolio.sdom2.ErrorHandler;
import com.melrolio.sdom2.Node;
import com.melrolio.sdom2.ValidationException;

/**
  <code>&lt;SRVRTID&gt;</code> Interface for the BillPayRQ DTD.
*/
public interface SRVRTID
    extends DataElement
{
    public String getValue();
    /**
     * setValue takes the String directly and returns a SRVRTID for chaining, while setFromString
     * takes text and returns nothing.
     */
    public SRVRTID setValue( String val );

    public void setFromString( String val );

    public void validate() throws ValidationException;
    public void recursivelyValidate() throws ValidationException;
    public void validate( ErrorHandler errorHandler );
    public void recursivelyValidate( ErrorHandler errorHandler );

    public int getLineNumber();
    public int getColumnNumber();

    public Node cloneNode( boolean deep ) throws CloneNotSupportedException;
    public SRVRTID deepClone();
    public SRVRTID shallowClone();
}
