/*
 * Declares a DataElement holding a day count as a double. A count of 3 days is therefore read back
 * as 3.0, and fractional days can be stored.
 */
package com.melrolio.psom.profrs.reference;

import com.melrolio.sdom2.DataElement;
import com.melrolio.sdom2.ErrorHandler;
import com.melrolio.sdom2.Node;
import com.melrolio.sdom2.ValidationException;

/**
* 
*           units  = days
*         
*            Number of days prior to the DTDUE element by which the
*            payment should be processed.
*          
*/
public interface XFERDAYSWITH extends DataElement {
  
  public double getValue();
  
  
  public XFERDAYSWITH setValue(double value);
  
  
  /**
   * Text input goes through setFromString, which returns void rather than the element.
   */
  public void setFromString(String string);
  
  public void validate() throws ValidationException;
  
  public void recursivelyValidate() throws ValidationException;
  
  public void validate( ErrorHandler errorHandler);
  
  public void recursivelyValidate( ErrorHandler errorHandler);
  
  public int getLineNumber();
  
  public int getColumnNumber();
  
  public Node cloneNode(boolean deep)  throws CloneNotSupportedException;
  
  
  public XFERDAYSWITH deepClone();
  
  
  public XFERDAYSWITH shallowClone();
}
