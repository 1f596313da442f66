/*
 * Holds one BooleanType value as a data element. It is set directly through setValue, which
 * returns the STSVIAMODS for chaining, or from a String through setFromString, which returns void.
 */
package com.melrolio.psom.profrs.reference;

import com.melrolio.ofx.types.BooleanType;
import com.melrolio.sdom2.DataElement;
import com.melrolio.sdom2.ErrorHandler;
import com.melrolio.sdom2.Node;
import com.melrolio.sdom2.ValidationException;

public interface STSVIAMODS extends DataElement {
  public BooleanType getValue();
  public STSVIAMODS setValue(BooleanType value);
  public void setFromString(String value);
  public void validate() throws ValidationException;
  public void recursivelyValidate() throws ValidationException;
  public void validate(ErrorHandler handler);
  public void recursivelyValidate(ErrorHandler handler);
  public int getLineNumber();
  public int getColumnNumber();
  /**
   * cloneNode returns a generic Node and may throw CloneNotSupportedException; deepClone and
   * shallowClone return STSVIAMODS without a checked exception.
   */
  public Node cloneNode(boolean deep) throws CloneNotSupportedException;
  public STSVIAMODS deepClone();
  public STSVIAMODS shallowClone();
}
