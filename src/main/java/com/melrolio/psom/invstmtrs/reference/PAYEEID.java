/*
 * Data element holding one String value with getValue, a chaining setValue that returns PAYEEID,
 * and a void setFromString.
 */
package com.melrolio.psom.invstmtrs.reference;

import com.melrolio.sdom2.DataElement;
import com.melrolio.sdom2.ErrorHandler;
import com.melrolio.sdom2.Node;
import com.melrolio.sdom2.ValidationException;

public interface PAYEEID extends DataElement {
  
  public String getValue();
  
  public PAYEEID setValue(String value);
  
  public void setFromString(String s);
  
  
  public void validate() throws ValidationException;
  
  public void recursivelyValidate() throws ValidationException;
  
  public void validate(ErrorHandler eh);
  
  public void recursivelyValidate(ErrorHandler eh);
  
  public int getLineNumber();
  
  public int getColumnNumber();
  
  /**
   * Returns Node and may throw CloneNotSupportedException; deepClone and shallowClone return
   * PAYEEID without one.
   */
  public Node cloneNode(boolean deep) throws CloneNotSupportedException;
  
  public PAYEEID deepClone();

  public PAYEEID shallowClone();

}
