/*
 * A data element with one String value, read through getValue and written through setValue, which
 * returns the SYNCMODE for chaining, or setFromString, which returns void. Validation, position
 * and cloning match the sibling interfaces.
 */
package com.melrolio.psom.profrs.reference;

import com.melrolio.sdom2.DataElement;
import com.melrolio.sdom2.ErrorHandler;
import com.melrolio.sdom2.Node;
import com.melrolio.sdom2.ValidationException;

public interface SYNCMODE extends DataElement {
  public String getValue();
  public SYNCMODE setValue(String value);
  public void setFromString(String value);
  public void validate() throws ValidationException;
  public void recursivelyValidate() throws ValidationException;
  public void validate(ErrorHandler handler);
  public void recursivelyValidate(ErrorHandler handler);
  public int getLineNumber();
  public int getColumnNumber();
  public Node cloneNode(boolean deep) throws CloneNotSupportedException;
  public SYNCMODE deepClone();
  public SYNCMODE shallowClone();
}
