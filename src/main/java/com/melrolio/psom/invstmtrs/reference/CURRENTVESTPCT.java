/*
 * Wraps one double value in a data element with a getter, a chained double setter, a String
 * setter, validation, position lookup and cloning.
 */
package com.melrolio.psom.invstmtrs.reference;

import com.melrolio.sdom2.DataElement;
import com.melrolio.sdom2.ErrorHandler;
import com.melrolio.sdom2.Node;
import com.melrolio.sdom2.ValidationException;

public interface CURRENTVESTPCT extends DataElement{

  double getValue();

  CURRENTVESTPCT setValue(double newvalue);

  void setFromString(String newvalue);


  void validate() throws ValidationException;

  void recursivelyValidate() throws ValidationException;

  void validate(ErrorHandler errorHandler);

  void recursivelyValidate(ErrorHandler errorHandler);

  int getLineNumber();

  int getColumnNumber();

  /**
   * cloneNode returns Node and may throw CloneNotSupportedException, while deepClone and
   * shallowClone return CURRENTVESTPCT without a checked exception.
   */
  Node cloneNode(boolean deep) throws CloneNotSupportedException;

  CURRENTVESTPCT deepClone();

  CURRENTVESTPCT shallowClone();
}
