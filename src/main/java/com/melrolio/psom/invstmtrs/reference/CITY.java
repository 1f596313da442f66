/*
 * Wraps one String value in a data element, read with getValue and written through a chained
 * setValue or through setFromString.
 */
package com.melrolio.psom.invstmtrs.reference;

import com.melrolio.sdom2.DataElement;
import com.melrolio.sdom2.ErrorHandler;
import com.melrolio.sdom2.Node;
import com.melrolio.sdom2.ValidationException;

public interface CITY extends DataElement{

  String getValue();

  CITY setValue(String newvalue);

  void setFromString(String newvalue);


  /**
   * These validate methods throw ValidationException, while the ErrorHandler overloads below
   * declare no checked exception.
   */
  void validate() throws ValidationException;

  void recursivelyValidate() throws ValidationException;

  void validate(ErrorHandler errorHandler);

  void recursivelyValidate(ErrorHandler errorHandler);

  int getLineNumber();

  int getColumnNumber();

  Node cloneNode(boolean deep) throws CloneNotSupportedException;

  CITY deepClone();

  CITY shallowClone();
}
