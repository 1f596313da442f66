/*
 * Wraps one String value in a data element with validation, source line and column lookup, and
 * typed deep and shallow cloning.
 */
package com.melrolio.psom.invstmtrs.reference;

import com.melrolio.sdom2.DataElement;
import com.melrolio.sdom2.ErrorHandler;
import com.melrolio.sdom2.Node;
import com.melrolio.sdom2.ValidationException;

public interface CHECKNUM extends DataElement{

  String getValue();

  CHECKNUM setValue(String newvalue);

  void setFromString(String newvalue);


  void validate() throws ValidationException;

  void recursivelyValidate() throws ValidationException;

  void validate(ErrorHandler errorHandler);

  void recursivelyValidate(ErrorHandler errorHandler);

  int getLineNumber();

  int getColumnNumber();

  Node cloneNode(boolean deep) throws CloneNotSupportedException;

  /**
   * deepClone and shallowClone return CHECKNUM directly, unlike cloneNode, which returns a plain
   * Node and may throw CloneNotSupportedException.
   */
  CHECKNUM deepClone();

  CHECKNUM shallowClone();
}
