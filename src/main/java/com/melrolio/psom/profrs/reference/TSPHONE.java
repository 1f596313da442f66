/*
 * Declares a DataElement whose telephone value is a plain String, so the type itself imposes no
 * digit or punctuation format.
 */
package com.melrolio.psom.profrs.reference;

import com.melrolio.sdom2.DataElement;
import com.melrolio.sdom2.ErrorHandler;
import com.melrolio.sdom2.Node;
import com.melrolio.sdom2.ValidationException;

/**
* 
*           Telephone number, held as a technology-neutral string.
*          
*/
public interface TSPHONE extends DataElement {
  
  public String getValue();
  
  
  /**
   * Returns the TSPHONE type, so this setter can be chained.
   */
  public TSPHONE setValue(String value);
  
  
  public void setFromString(String string);
  
  public void validate() throws ValidationException;
  
  public void recursivelyValidate() throws ValidationException;
  
  public void validate( ErrorHandler errorHandler);
  
  public void recursivelyValidate( ErrorHandler errorHandler);
  
  public int getLineNumber();
  
  public int getColumnNumber();
  
  public Node cloneNode(boolean deep)  throws CloneNotSupportedException;
  
  
  public TSPHONE deepClone();
  
  
  public TSPHONE shallowClone();
}
