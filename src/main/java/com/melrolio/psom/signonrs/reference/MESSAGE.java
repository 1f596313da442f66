/*
 * Leaf element holding one String, the MESSAGE child of STATUS. STATUS declares no createMESSAGE,
 * so a standalone instance comes from Factory.createMESSAGE.
 */
package com.melrolio.psom.signonrs.reference;

import com.melrolio.sdom2.DataElement;
import com.melrolio.sdom2.ErrorHandler;
import com.melrolio.sdom2.Node;
import com.melrolio.sdom2.ValidationException;

public interface MESSAGE extends DataElement {


  
  public String getValue();

  public MESSAGE setValue( String value );


  

  public void setFromString( String value );

  

  /**
   * Throws the checked ValidationException, while the ErrorHandler overload below declares none
   * and takes a handler instead.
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

  public MESSAGE deepClone();

  public MESSAGE shallowClone();
}
