/*
 * Data element holding a String value, not a number, with setValue returning PENALTY for chaining
 * and setFromString returning void.
 */
package com.melrolio.psom.invstmtrs.reference;

import com.melrolio.sdom2.DataElement;
import com.melrolio.sdom2.ErrorHandler;
import com.melrolio.sdom2.Node;
import com.melrolio.sdom2.ValidationException;

public interface PENALTY extends DataElement {
  
  public String getValue();
  
  public PENALTY setValue(String value);
  
  public void setFromString(String s);
  
  
  /**
   * Throws ValidationException, while validate(ErrorHandler) declares none, so callers pick the
   * form that matches their error handling.
   */
  public void validate() throws ValidationException;
  
  public void recursivelyValidate() throws ValidationException;
  
  public void validate(ErrorHandler eh);
  
  public void recursivelyValidate(ErrorHandler eh);
  
  public int getLineNumber();
  
  public int getColumnNumber();
  
  public Node cloneNode(boolean deep) throws CloneNotSupportedException;
  
  public PENALTY deepClone();

  public PENALTY shallowClone();

}
