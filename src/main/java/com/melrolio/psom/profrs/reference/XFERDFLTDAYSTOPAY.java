/*
 * Declares a DataElement for a day count whose value, unlike XFERDAYSWITH, is a String. Callers
 * must parse it, for instance "5" into 5, before doing any date arithmetic.
 */
package com.melrolio.psom.profrs.reference;

import com.melrolio.sdom2.DataElement;
import com.melrolio.sdom2.ErrorHandler;
import com.melrolio.sdom2.Node;
import com.melrolio.sdom2.ValidationException;

/**
* 
*           units = days
*         
*            The default value for the DAYSTOPAY element.
*          
*/
public interface XFERDFLTDAYSTOPAY extends DataElement {
  
  public String getValue();
  
  
  /**
   * Takes the count as a String and is declared to return the element, so calls can be chained.
   */
  public XFERDFLTDAYSTOPAY setValue(String value);
  
  
  public void setFromString(String string);
  
  public void validate() throws ValidationException;
  
  public void recursivelyValidate() throws ValidationException;
  
  public void validate( ErrorHandler errorHandler);
  
  public void recursivelyValidate( ErrorHandler errorHandler);
  
  public int getLineNumber();
  
  public int getColumnNumber();
  
  public Node cloneNode(boolean deep)  throws CloneNotSupportedException;
  
  
  public XFERDFLTDAYSTOPAY deepClone();
  
  
  public XFERDFLTDAYSTOPAY shallowClone();
}
