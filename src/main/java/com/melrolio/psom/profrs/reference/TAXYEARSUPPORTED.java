/*
 * Declares a DataElement carrying one tax year that is read and set as a String rather than a
 * number. Any arithmetic on years therefore needs the caller to parse the text first.
 */
package com.melrolio.psom.profrs.reference;

import com.melrolio.sdom2.DataElement;
import com.melrolio.sdom2.ErrorHandler;
import com.melrolio.sdom2.Node;
import com.melrolio.sdom2.ValidationException;

/**
* 
*           A tax year for which the FI will return a tax response.
*          
*/
public interface TAXYEARSUPPORTED extends DataElement {
  
  public String getValue();
  
  
  public TAXYEARSUPPORTED setValue(String value);
  
  
  /**
   * Takes raw text and returns void, unlike setValue, which returns the element.
   */
  public void setFromString(String string);
  
  public void validate() throws ValidationException;
  
  public void recursivelyValidate() throws ValidationException;
  
  public void validate( ErrorHandler errorHandler);
  
  public void recursivelyValidate( ErrorHandler errorHandler);
  
  public int getLineNumber();
  
  public int getColumnNumber();
  
  public Node cloneNode(boolean deep)  throws CloneNotSupportedException;
  
  
  public TAXYEARSUPPORTED deepClone();
  
  
  public TAXYEARSUPPORTED shallowClone();
}
