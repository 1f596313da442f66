/*
 * Wraps a single double value in a data element that can be set directly or from a String, with
 * validation, source position and cloning.
 */
package com.melrolio.psom.invstmtrs.reference;

import com.melrolio.sdom2.DataElement;
import com.melrolio.sdom2.ErrorHandler;
import com.melrolio.sdom2.Node;
import com.melrolio.sdom2.ValidationException;

public interface BUYPOWER extends DataElement{

  double getValue();

  BUYPOWER setValue(double newvalue);

  /**
   * Unlike setValue, this takes the value as a String and returns nothing, so it cannot be
   * chained.
   */
  void setFromString(String newvalue);


  void validate() throws ValidationException;

  void recursivelyValidate() throws ValidationException;

  void validate(ErrorHandler errorHandler);

  void recursivelyValidate(ErrorHandler errorHandler);

  int getLineNumber();

  int getColumnNumber();

  Node cloneNode(boolean deep) throws CloneNotSupportedException;

  BUYPOWER deepClone();

  BUYPOWER shallowClone();
}
