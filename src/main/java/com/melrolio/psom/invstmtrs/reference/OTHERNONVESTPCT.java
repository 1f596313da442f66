/*
 * Data element with a String value and the same member set as OTHERNONVESTAMT, with
 * OTHERNONVESTPCT as the type returned by setValue and the clone methods.
 */
package com.melrolio.psom.invstmtrs.reference;

import com.melrolio.sdom2.DataElement;
import com.melrolio.sdom2.ErrorHandler;
import com.melrolio.sdom2.Node;
import com.melrolio.sdom2.ValidationException;

public interface OTHERNONVESTPCT extends DataElement {
  
  /**
   * Yields the value as a String, not a number, even though OTHERNONVEST stores a double.
   */
  public String getValue();
  
  public OTHERNONVESTPCT setValue(String value);
  
  public void setFromString(String s);
  
  
  public void validate() throws ValidationException;
  
  public void recursivelyValidate() throws ValidationException;
  
  public void validate(ErrorHandler eh);
  
  public void recursivelyValidate(ErrorHandler eh);
  
  public int getLineNumber();
  
  public int getColumnNumber();
  
  public Node cloneNode(boolean deep) throws CloneNotSupportedException;
  
  public OTHERNONVESTPCT deepClone();

  public OTHERNONVESTPCT shallowClone();

}
