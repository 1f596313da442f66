/*
 * Leaf element carrying one String, the FICERTID child of CHALLENGERS, whose setFICERTID writes
 * the same text without going through this type.
 */
package com.melrolio.psom.signonrs.reference;

import com.melrolio.sdom2.DataElement;
import com.melrolio.sdom2.ErrorHandler;
import com.melrolio.sdom2.Node;
import com.melrolio.sdom2.ValidationException;

public interface FICERTID extends DataElement {


  
  public String getValue();

  public FICERTID setValue( String value );


  

  public void setFromString( String value );

  

  public void validate()
    throws ValidationException;

  public void recursivelyValidate()
    throws ValidationException;

  public void validate( ErrorHandler errorHandler );

  public void recursivelyValidate( ErrorHandler errorHandler );


  public int getLineNumber();

  public int getColumnNumber();

  public Node cloneNode( boolean deep )
    throws CloneNotSupportedException;

  /**
   * deepClone and shallowClone return FICERTID itself, sparing callers the cast and the
   * CloneNotSupportedException that cloneNode declares.
   */
  public FICERTID deepClone();

  public FICERTID shallowClone();
}
