/*
 * Wraps one double in a data element, read with getValue and written as a double via setValue or
 * as a String via setFromString.
 */
package com.melrolio.psom.invstmtrs.reference;

import com.melrolio.sdom2.DataElement;
import com.melrolio.sdom2.ErrorHandler;
import com.melrolio.sdom2.Node;
import com.melrolio.sdom2.ValidationException;

public interface CURRATE extends DataElement{

  double getValue();

  CURRATE setValue(double newvalue);

  void setFromString(String newvalue);


  void validate() throws ValidationException;

  void recursivelyValidate() throws ValidationException;

  void validate(ErrorHandler errorHandler);

  void recursivelyValidate(ErrorHandler errorHandler);

  int getLineNumber();

  int getColumnNumber();

  Node cloneNode(boolean deep) throws CloneNotSupportedException;

  /**
   * The typed clone methods declare no checked exception, unlike cloneNode.
   */
  CURRATE deepClone();

  CURRATE shallowClone();
}
