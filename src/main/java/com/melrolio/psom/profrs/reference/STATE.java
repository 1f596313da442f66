/*
 * Holds a single String value as a data element. The chaining setValue and the void setFromString
 * both write that value, and validation, position and cloning match the sibling interfaces.
 */
package com.melrolio.psom.profrs.reference;

import com.melrolio.sdom2.DataElement;
import com.melrolio.sdom2.ErrorHandler;
import com.melrolio.sdom2.Node;
import com.melrolio.sdom2.ValidationException;

public interface STATE extends DataElement {
  public String getValue();
  public STATE setValue(String value);
  public void setFromString(String value);
  public void validate() throws ValidationException;
  public void recursivelyValidate() throws ValidationException;
  public void validate(ErrorHandler handler);
  public void recursivelyValidate(ErrorHandler handler);
  public int getLineNumber();
  public int getColumnNumber();
  public Node cloneNode(boolean deep) throws CloneNotSupportedException;
  public STATE deepClone();
  public STATE shallowClone();
}
