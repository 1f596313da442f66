/*
 * Declares a leaf element whose content is a single String. getValue reads it, and it is written
 * either with setValue, which returns the CLTCOOKIE for chaining, or with setFromString, which
 * returns nothing. ResponseTranInfo exposes it through getCLTCOOKIEElement.
 */
package com.melrolio.psom.signonrs.reference;

import com.melrolio.sdom2.DataElement;
import com.melrolio.sdom2.ErrorHandler;
import com.melrolio.sdom2.Node;
import com.melrolio.sdom2.ValidationException;

public interface CLTCOOKIE extends DataElement {


  
  public String getValue();

  public CLTCOOKIE setValue( String value );


  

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

  public CLTCOOKIE deepClone();

  public CLTCOOKIE shallowClone();
}
