/*
 * Declares the version-number DataElement, whose value is a double rather than a String. Text goes
 * in through setFromString, while setValue takes the number directly.
 */
package com.melrolio.psom.profrs.reference;

import com.melrolio.sdom2.DataElement;
import com.melrolio.sdom2.ErrorHandler;
import com.melrolio.sdom2.Node;
import com.melrolio.sdom2.ValidationException;

/**
* 
*           version number
*         
*            The version number of the format of the OFX message
*            request.
*         
*/
public interface VER extends DataElement {
  
  /**
   * Because the value is a double, it can carry binary rounding, so exact equality checks on
   * fractional versions may fail.
   */
  public double getValue();
  
  
  public VER setValue(double value);
  
  
  public void setFromString(String string);
  
  public void validate() throws ValidationException;
  
  public void recursivelyValidate() throws ValidationException;
  
  public void validate( ErrorHandler errorHandler);
  
  public void recursivelyValidate( ErrorHandler errorHandler);
  
  public int getLineNumber();
  
  public int getColumnNumber();
  
  public Node cloneNode(boolean deep)  throws CloneNotSupportedException;
  
  
  public VER deepClone();
  
  
  public VER shallowClone();
}
