/*
 * Wraps one String value in a data element with getValue, setValue, setFromString, validation and
 * cloning members.
 */
package com.melrolio.psom.invstmtrs.reference;

import com.melrolio.sdom2.DataElement;
import com.melrolio.sdom2.ErrorHandler;
import com.melrolio.sdom2.Node;
import com.melrolio.sdom2.ValidationException;

public interface BUYTYPE extends DataElement{

  String getValue();

  BUYTYPE setValue(String newvalue);

  /**
   * Takes a String like setValue, but returns void instead of BUYTYPE.
   */
  void setFromString(String newvalue);


  void validate() throws ValidationException;

  void recursivelyValidate() throws ValidationException;

  void validate(ErrorHandler errorHandler);

  void recursivelyValidate(ErrorHandler errorHandler);

  int getLineNumber();

  int getColumnNumber();

  Node cloneNode(boolean deep) throws CloneNotSupportedException;

  BUYTYPE deepClone();

  BUYTYPE shallowClone();
}
