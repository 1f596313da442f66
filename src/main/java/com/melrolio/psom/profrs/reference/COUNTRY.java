/*
 * Declares the COUNTRY leaf element, whose String value is set through setValue, which returns the
 * element, or through setFromString, and which can be validated, located and cloned.
 */
package com.melrolio.psom.profrs.reference;

import com.melrolio.sdom2.DataElement;
import com.melrolio.sdom2.ErrorHandler;
import com.melrolio.sdom2.Node;
import com.melrolio.sdom2.ValidationException;

public interface COUNTRY extends DataElement{

  String getValue();

  COUNTRY setValue(String newvalue);

  void setFromString(String newvalue);


  void validate() throws ValidationException;

  void recursivelyValidate() throws ValidationException;

  void validate(ErrorHandler errorHandler);

  void recursivelyValidate(ErrorHandler errorHandler);

  int getLineNumber();

  int getColumnNumber();

  Node cloneNode(boolean deep) throws CloneNotSupportedException;

  /**
   * Typed as COUNTRY and declares no checked exception, unlike cloneNode.
   */
  COUNTRY deepClone();

  COUNTRY shallowClone();
}
