/*
 * Wraps one double value in a data element, read with getValue and written as a double through a
 * chained setValue or as a String through setFromString.
 */
package com.melrolio.psom.invstmtrs.reference;

import com.melrolio.sdom2.DataElement;
import com.melrolio.sdom2.ErrorHandler;
import com.melrolio.sdom2.Node;
import com.melrolio.sdom2.ValidationException;

public interface CURRENTLOANBAL extends DataElement{

  double getValue();

  CURRENTLOANBAL setValue(double newvalue);

  void setFromString(String newvalue);


  /**
   * Validation has throwing forms and ErrorHandler forms, and each has a recursive variant.
   */
  void validate() throws ValidationException;

  void recursivelyValidate() throws ValidationException;

  void validate(ErrorHandler errorHandler);

  void recursivelyValidate(ErrorHandler errorHandler);

  int getLineNumber();

  int getColumnNumber();

  Node cloneNode(boolean deep) throws CloneNotSupportedException;

  CURRENTLOANBAL deepClone();

  CURRENTLOANBAL shallowClone();
}
