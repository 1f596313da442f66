/*
 * Declares CANPENDING as a DataElement whose value is a BooleanType rather than a String, with
 * validation, position and cloning.
 */
package com.melrolio.psom.bankrq.reference;

import com.melrolio.ofx.types.BooleanType;
import com.melrolio.sdom2.DataElement;
import com.melrolio.sdom2.ErrorHandler;
import com.melrolio.sdom2.Node;
import com.melrolio.sdom2.ValidationException;

public interface CANPENDING extends DataElement {

  BooleanType getValue();

  CANPENDING setValue(BooleanType value);

  /**
   * setFromString accepts text while setValue needs a BooleanType; only setValue returns
   * CANPENDING for chaining.
   */
  void setFromString(String value);

  void validate() throws ValidationException;

  void recursivelyValidate() throws ValidationException;

  void validate(ErrorHandler handler);

  void recursivelyValidate(ErrorHandler handler);

  int getLineNumber();

  int getColumnNumber();

  Node cloneNode(boolean deep) throws CloneNotSupportedException;

  CANPENDING deepClone();

  CANPENDING shallowClone();
}
