/*
 * Data element storing one String; it is the type returned by OOSELLOPT.getOPTSELLTYPEElement, and
 * its setValue returns OPTSELLTYPE so updates chain.
 */
package com.melrolio.psom.invstmtrs.reference;

import com.melrolio.sdom2.DataElement;
import com.melrolio.sdom2.ErrorHandler;
import com.melrolio.sdom2.Node;
import com.melrolio.sdom2.ValidationException;

public interface OPTSELLTYPE extends DataElement {
  
  public String getValue();
  
  public OPTSELLTYPE setValue(String value);
  
  /**
   * Sets the value from text and returns void, so it cannot start a chain the way setValue can.
   */
  public void setFromString(String s);
  
  
  public void validate() throws ValidationException;
  
  public void recursivelyValidate() throws ValidationException;
  
  public void validate(ErrorHandler eh);
  
  public void recursivelyValidate(ErrorHandler eh);
  
  public int getLineNumber();
  
  public int getColumnNumber();
  
  public Node cloneNode(boolean deep) throws CloneNotSupportedException;
  
  public OPTSELLTYPE deepClone();

  public OPTSELLTYPE shallowClone();

}
