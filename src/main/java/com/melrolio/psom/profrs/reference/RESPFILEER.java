/*
 * A data element whose value is a BooleanType rather than a String. getValue and setValue use
 * BooleanType, while setFromString accepts a String instead. Validation, line and column, and
 * cloning match the other data elements.
 */
package com.melrolio.psom.profrs.reference;

import com.melrolio.ofx.types.BooleanType;
import com.melrolio.sdom2.DataElement;
import com.melrolio.sdom2.ErrorHandler;
import com.melrolio.sdom2.Node;
import com.melrolio.sdom2.ValidationException;

public interface RESPFILEER extends DataElement
{
  public BooleanType getValue();

  public RESPFILEER setValue( BooleanType value );

  public void setFromString( String value );

  public void validate() throws ValidationException;

  public void recursivelyValidate() throws ValidationException;

  public void validate( ErrorHandler errorHandler );

  public void recursivelyValidate( ErrorHandler errorHandler );

  public int getLineNumber();

  public int getColumnNumber();

  public Node cloneNode( boolean includeChildren ) throws CloneNotSupportedException;

  public RESPFILEER deepClone();

  public RESPFILEER shallowClone();
}
