/*
 * A data element whose value is a String, with setValue returning SEVERITY and a void
 * setFromString. Validation either throws ValidationException or takes an ErrorHandler, and the
 * element exposes line and column numbers and cloning through cloneNode, deepClone or
 * shallowClone.
 */
package com.melrolio.psom.profrs.reference;

import com.melrolio.sdom2.DataElement;
import com.melrolio.sdom2.ErrorHandler;
import com.melrolio.sdom2.Node;
import com.melrolio.sdom2.ValidationException;

public interface SEVERITY extends DataElement
{
  public String getValue();

  public SEVERITY setValue( String value );

  public void setFromString( String value );

  public void validate() throws ValidationException;

  public void recursivelyValidate() throws ValidationException;

  public void validate( ErrorHandler errorHandler );

  public void recursivelyValidate( ErrorHandler errorHandler );

  public int getLineNumber();

  public int getColumnNumber();

  public Node cloneNode( boolean includeChildren ) throws CloneNotSupportedException;

  public SEVERITY deepClone();

  public SEVERITY shallowClone();
}
