/*
 * Data element storing a double value, structured like OTHERNONVEST: setValue takes a double and
 * chains, setFromString takes a String and returns void.
 */
package com.melrolio.psom.invstmtrs.reference;

import com.melrolio.sdom2.DataElement;
import com.melrolio.sdom2.ErrorHandler;
import com.melrolio.sdom2.Node;
import com.melrolio.sdom2.ValidationException;

public interface OTHERVEST extends DataElement {
  
  public double getValue();
  
  public OTHERVEST setValue(double value);
  
  public void setFromString(String s);
  
  
  public void validate() throws ValidationException;
  
  public void recursivelyValidate() throws ValidationException;
  
  public void validate(ErrorHandler eh);
  
  public void recursivelyValidate(ErrorHandler eh);
  
  public int getLineNumber();
  
  public int getColumnNumber();
  
  /**
   * Declares CloneNotSupportedException and returns Node, while the typed clone methods below
   * declare no checked exception.
   */
  public Node cloneNode(boolean deep) throws CloneNotSupportedException;
  
  public OTHERVEST deepClone();

  public OTHERVEST shallowClone();

}
