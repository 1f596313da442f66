/*
 * A data element whose value is a plain String. setValue returns the element's own type while
 * setFromString is void, and deepClone and shallowClone return PROCENDTM so no cast is needed,
 * unlike cloneNode.
 */
package com.melrolio.psom.profrs.reference;

import com.melrolio.sdom2.DataElement;
import com.melrolio.sdom2.ErrorHandler;
import com.melrolio.sdom2.Node;
import com.melrolio.sdom2.ValidationException;

public interface PROCENDTM extends DataElement
{
  public String getValue();

  public PROCENDTM setValue( String value );

  public void setFromString( String value );

  public void validate() throws ValidationException;

  public void recursivelyValidate() throws ValidationException;

  public void validate( ErrorHandler errorHandler );

  public void recursivelyValidate( ErrorHandler errorHandler );

  public int getLineNumber();

  public int getColumnNumber();

  public Node cloneNode( boolean includeChildren ) throws CloneNotSupportedException;

  public PROCENDTM deepClone();

  public PROCENDTM shallowClone();
}
