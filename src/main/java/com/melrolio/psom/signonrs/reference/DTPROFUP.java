/*
 * Leaf element carrying a DateTimeType, reached through SONRS.getDTPROFUPElement. getValue and
 * setValue use the typed value, while setFromString accepts text.
 */
package com.melrolio.psom.signonrs.reference;

import com.melrolio.ofx.types.DateTimeType;
import com.melrolio.sdom2.DataElement;
import com.melrolio.sdom2.ErrorHandler;
import com.melrolio.sdom2.Node;
import com.melrolio.sdom2.ValidationException;

public interface DTPROFUP extends DataElement {


  
  public DateTimeType getValue();

  public DTPROFUP setValue( DateTimeType value );


  

  public void setFromString( String value );

  

  /**
   * Unlike the Element-based interfaces such as SONRS, this DataElement interface declares no
   * selectNodes method of its own.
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

  public DTPROFUP deepClone();

  public DTPROFUP shallowClone();
}
