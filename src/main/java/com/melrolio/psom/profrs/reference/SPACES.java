/*
 * A data element holding one BooleanType value, set directly through setValue, which returns the
 * SPACES for chaining, or from a String through setFromString, which returns void. Its validation
 * and cloning methods mirror the sibling interfaces.
 */
package com.melrolio.psom.profrs.reference;

import com.melrolio.ofx.types.BooleanType;
import com.melrolio.sdom2.DataElement;
import com.melrolio.sdom2.ErrorHandler;
import com.melrolio.sdom2.Node;
import com.melrolio.sdom2.ValidationException;

public interface SPACES extends DataElement {
  public BooleanType getValue();
  public SPACES setValue(BooleanType value);
  public void setFromString(String value);
  public void validate() throws ValidationException;
  public void recursivelyValidate() throws ValidationException;
  public void validate(ErrorHandler handler);
  public void recursivelyValidate(ErrorHandler handler);
  public int getLineNumber();
  public int getColumnNumber();
  public Node cloneNode(boolean deep) throws CloneNotSupportedException;
  public SPACES deepClone();
  public SPACES shallowClone();
}
