/*
 * A data element holding one String value, written either through setValue, which returns the
 * SIGNONREALM for chaining, or through setFromString, which returns nothing. Validation, position
 * and cloning methods follow the sibling interfaces.
 */
package com.melrolio.psom.profrs.reference;

import com.melrolio.sdom2.DataElement;
import com.melrolio.sdom2.ErrorHandler;
import com.melrolio.sdom2.Node;
import com.melrolio.sdom2.ValidationException;

public interface SIGNONREALM extends DataElement {
  public String getValue();
  public SIGNONREALM setValue(String value);
  public void setFromString(String value);
  public void validate() throws ValidationException;
  public void recursivelyValidate() throws ValidationException;
  public void validate(ErrorHandler handler);
  public void recursivelyValidate(ErrorHandler handler);
  public int getLineNumber();
  public int getColumnNumber();
  public Node cloneNode(boolean deep) throws CloneNotSupportedException;
  public SIGNONREALM deepClone();
  public SIGNONREALM shallowClone();
}
