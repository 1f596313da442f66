/*
 * Wraps one String value as an sdom2 DataElement. The value can be set typed through setValue,
 * which returns the element for chaining, or raw through setFromString, which returns nothing.
 */
package com.melrolio.psom.profrs.reference;

import com.melrolio.sdom2.DataElement;
import com.melrolio.sdom2.ErrorHandler;
import com.melrolio.sdom2.Node;
import com.melrolio.sdom2.ValidationException;

/**
* 
*           Subscriber is permitted to download Form W2 data
*          
*/
public interface TAXW2DNLD extends DataElement {
  
  public String getValue();
  
  
  public TAXW2DNLD setValue(String value);
  
  
  public void setFromString(String string);
  
  public void validate() throws ValidationException;
  
  public void recursivelyValidate() throws ValidationException;
  
  public void validate( ErrorHandler errorHandler);
  
  public void recursivelyValidate( ErrorHandler errorHandler);
  
  public int getLineNumber();
  
  public int getColumnNumber();
  
  public Node cloneNode(boolean deep)  throws CloneNotSupportedException;
  
  
  /**
   * Typed alternatives to cloneNode that need no cast and declare no checked exception.
   */
  public TAXW2DNLD deepClone();
  
  
  public TAXW2DNLD shallowClone();
}
