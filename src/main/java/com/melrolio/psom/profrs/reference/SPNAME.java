/*
 * A data element with one String value, read by getValue and written by setValue, which returns
 * the SPNAME for chaining, or by setFromString, which returns nothing. The remaining methods are
 * the shared validation, position and cloning set.
 */
package com.melrolio.psom.profrs.reference;

import com.melrolio.sdom2.DataElement;
import com.melrolio.sdom2.ErrorHandler;
import com.melrolio.sdom2.Node;
import com.melrolio.sdom2.ValidationException;

public interface SPNAME extends DataElement {
  public String getValue();
  public SPNAME setValue(String value);
  public void setFromString(String value);
  public void validate() throws ValidationException;
  public void recursivelyValidate() throws ValidationException;
  public void validate(ErrorHandler handler);
  public void recursivelyValidate(ErrorHandler handler);
  public int getLineNumber();
  public int getColumnNumber();
  public Node cloneNode(boolean deep) throws CloneNotSupportedException;
  public SPNAME deepClone();
  public SPNAME shallowClone();
}
