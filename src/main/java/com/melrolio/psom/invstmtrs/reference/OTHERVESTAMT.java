/*
 * Data element holding a String value, unlike the double-valued OTHERVEST, with setValue returning
 * OTHERVESTAMT for chaining.
 */
package com.melrolio.psom.invstmtrs.reference;

import com.melrolio.sdom2.DataElement;
import com.melrolio.sdom2.ErrorHandler;
import com.melrolio.sdom2.Node;
import com.melrolio.sdom2.ValidationException;

public interface OTHERVESTAMT extends DataElement {
  
  public String getValue();
  
  public OTHERVESTAMT setValue(String value);
  
  public void setFromString(String s);
  
  
  /**
   * Throws ValidationException; the overload taking an ErrorHandler declares none.
   */
  public void validate() throws ValidationException;
  
  public void recursivelyValidate() throws ValidationException;
  
  public void validate(ErrorHandler eh);
  
  public void recursivelyValidate(ErrorHandler eh);
  
  public int getLineNumber();
  
  public int getColumnNumber();
  
  public Node cloneNode(boolean deep) throws CloneNotSupportedException;
  
  /**
   * Typed result, so callers need no cast from Node as they would after cloneNode.
   */
  public OTHERVESTAMT deepClone();

  public OTHERVESTAMT shallowClone();

}
