/*
 * Data element with a String value and the same members as OTHERVESTAMT, returning OTHERVESTPCT
 * from setValue, deepClone and shallowClone.
 */
package com.melrolio.psom.invstmtrs.reference;

import com.melrolio.sdom2.DataElement;
import com.melrolio.sdom2.ErrorHandler;
import com.melrolio.sdom2.Node;
import com.melrolio.sdom2.ValidationException;

public interface OTHERVESTPCT extends DataElement {
  
  /**
   * Returns text, so a caller needing a number must convert it itself.
   */
  public String getValue();
  
  public OTHERVESTPCT setValue(String value);
  
  /**
   * Returns void and takes the same String type that getValue produces.
   */
  public void setFromString(String s);
  
  
  public void validate() throws ValidationException;
  
  public void recursivelyValidate() throws ValidationException;
  
  public void validate(ErrorHandler eh);
  
  public void recursivelyValidate(ErrorHandler eh);
  
  public int getLineNumber();
  
  public int getColumnNumber();
  
  public Node cloneNode(boolean deep) throws CloneNotSupportedException;
  
  public OTHERVESTPCT deepClone();

  public OTHERVESTPCT shallowClone();

}
