/*
 * Data element holding one String value, set either through setValue, which returns OPTACTION for
 * chaining, or through setFromString, which returns nothing.
 */
package com.melrolio.psom.invstmtrs.reference;

import com.melrolio.sdom2.DataElement;
import com.melrolio.sdom2.ErrorHandler;
import com.melrolio.sdom2.Node;
import com.melrolio.sdom2.ValidationException;

public interface OPTACTION extends DataElement {
  
  public String getValue();
  
  public OPTACTION setValue(String value);
  
  public void setFromString(String s);
  
  
  public void validate() throws ValidationException;
  
  public void recursivelyValidate() throws ValidationException;
  
  public void validate(ErrorHandler eh);
  
  public void recursivelyValidate(ErrorHandler eh);
  
  public int getLineNumber();
  
  public int getColumnNumber();
  
  /**
   * Yields the base Node and declares CloneNotSupportedException; deepClone and shallowClone
   * return OPTACTION without a checked exception.
   */
  public Node cloneNode(boolean deep) throws CloneNotSupportedException;
  
  public OPTACTION deepClone();

  public OPTACTION shallowClone();

}
