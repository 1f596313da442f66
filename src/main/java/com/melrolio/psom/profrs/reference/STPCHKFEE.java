/*
 * A data element carrying one String value, written through setValue, which returns the STPCHKFEE
 * for chaining, or through setFromString, which returns void. Validation, position and cloning
 * follow the sibling interfaces.
 */
package com.melrolio.psom.profrs.reference;

import com.melrolio.sdom2.DataElement;
import com.melrolio.sdom2.ErrorHandler;
import com.melrolio.sdom2.Node;
import com.melrolio.sdom2.ValidationException;

public interface STPCHKFEE extends DataElement {
  public String getValue();
  public STPCHKFEE setValue(String value);
  public void setFromString(String value);
  public void validate() throws ValidationException;
  public void recursivelyValidate() throws ValidationException;
  public void validate(ErrorHandler handler);
  public void recursivelyValidate(ErrorHandler handler);
  public int getLineNumber();
  public int getColumnNumber();
  public Node cloneNode(boolean deep) throws CloneNotSupportedException;
  public STPCHKFEE deepClone();
  public STPCHKFEE shallowClone();
}
