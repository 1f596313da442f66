/*
 * Data element holding a String value, unlike OTHERNONVEST whose value is a double; setValue
 * returns OTHERNONVESTAMT so calls chain.
 */
package com.melrolio.psom.invstmtrs.reference;

import com.melrolio.sdom2.DataElement;
import com.melrolio.sdom2.ErrorHandler;
import com.melrolio.sdom2.Node;
import com.melrolio.sdom2.ValidationException;

public interface OTHERNONVESTAMT extends DataElement {
  
  public String getValue();
  
  public OTHERNONVESTAMT setValue(String value);
  
  /**
   * Takes the same String type as setValue here but returns nothing.
   */
  public void setFromString(String s);
  
  
  /**
   * Declares ValidationException, which callers must catch or rethrow; validate(ErrorHandler)
   * below does not.
   */
  public void validate() throws ValidationException;
  
  public void recursivelyValidate() throws ValidationException;
  
  public void validate(ErrorHandler eh);
  
  public void recursivelyValidate(ErrorHandler eh);
  
  public int getLineNumber();
  
  public int getColumnNumber();
  
  public Node cloneNode(boolean deep) throws CloneNotSupportedException;
  
  public OTHERNONVESTAMT deepClone();

  public OTHERNONVESTAMT shallowClone();

}
