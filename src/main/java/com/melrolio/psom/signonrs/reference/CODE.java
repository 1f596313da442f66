/*
 * Declares a leaf element carrying one String, the CODE child of STATUS, whose getCODE returns the
 * same kind of text as getValue here.
 */
package com.melrolio.psom.signonrs.reference;

import com.melrolio.sdom2.DataElement;
import com.melrolio.sdom2.ErrorHandler;
import com.melrolio.sdom2.Node;
import com.melrolio.sdom2.ValidationException;

public interface CODE extends DataElement {


  
  public String getValue();

  public CODE setValue( String value );


  

  public void setFromString( String value );

  

  /**
   * This form reports problems by throwing the checked ValidationException, while the ErrorHandler
   * overload declares no checked exception and takes a handler instead.
   */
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

  public CODE deepClone();

  public CODE shallowClone();
}
