/*
 * Data element with a single String value and the same members as OPTACTION and OPTSELLTYPE,
 * differing only in the OPTBUYTYPE return types.
 */
package com.melrolio.psom.invstmtrs.reference;

import com.melrolio.sdom2.DataElement;
import com.melrolio.sdom2.ErrorHandler;
import com.melrolio.sdom2.Node;
import com.melrolio.sdom2.ValidationException;

public interface OPTBUYTYPE extends DataElement {
  
  public String getValue();
  
  public OPTBUYTYPE setValue(String value);
  
  /**
   * Returns void, so unlike setValue it cannot be chained.
   */
  public void setFromString(String s);
  
  
  public void validate() throws ValidationException;
  
  public void recursivelyValidate() throws ValidationException;
  
  /**
   * Takes an ErrorHandler and declares no checked exception.
   */
  public void validate(ErrorHandler eh);
  
  public void recursivelyValidate(ErrorHandler eh);
  
  public int getLineNumber();
  
  public int getColumnNumber();
  
  public Node cloneNode(boolean deep) throws CloneNotSupportedException;
  
  public OPTBUYTYPE deepClone();

  public OPTBUYTYPE shallowClone();

}
