/*
 * Data element whose value is a double rather than text, set by setValue, which chains, or from a
 * String by setFromString, which returns void.
 */
package com.melrolio.psom.invstmtrs.reference;

import com.melrolio.sdom2.DataElement;
import com.melrolio.sdom2.ErrorHandler;
import com.melrolio.sdom2.Node;
import com.melrolio.sdom2.ValidationException;

public interface OTHERNONVEST extends DataElement {
  
  /**
   * Returns a primitive double, so no value can come back as null.
   */
  public double getValue();
  
  public OTHERNONVEST setValue(double value);
  
  public void setFromString(String s);
  
  
  public void validate() throws ValidationException;
  
  public void recursivelyValidate() throws ValidationException;
  
  public void validate(ErrorHandler eh);
  
  public void recursivelyValidate(ErrorHandler eh);
  
  public int getLineNumber();
  
  public int getColumnNumber();
  
  public Node cloneNode(boolean deep) throws CloneNotSupportedException;
  
  public OTHERNONVEST deepClone();

  public OTHERNONVEST shallowClone();

}
