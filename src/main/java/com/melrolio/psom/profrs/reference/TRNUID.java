/*
 * Declares the transaction UID data element. It holds its identifier as a String and offers typed
 * and raw setters, validation in throwing and ErrorHandler forms, and line and column accessors.
 */
package com.melrolio.psom.profrs.reference;

import com.melrolio.sdom2.DataElement;
import com.melrolio.sdom2.ErrorHandler;
import com.melrolio.sdom2.Node;
import com.melrolio.sdom2.ValidationException;

/**
* 
*          Transaction UID
*          
*/
public interface TRNUID extends DataElement {
  
  public String getValue();
  
  
  public TRNUID setValue(String value);
  
  
  public void setFromString(String string);
  
  public void validate() throws ValidationException;
  
  public void recursivelyValidate() throws ValidationException;
  
  public void validate( ErrorHandler errorHandler);
  
  public void recursivelyValidate( ErrorHandler errorHandler);
  
  public int getLineNumber();
  
  public int getColumnNumber();
  
  public Node cloneNode(boolean deep)  throws CloneNotSupportedException;
  
  
  public TRNUID deepClone();
  
  
  public TRNUID shallowClone();
}
