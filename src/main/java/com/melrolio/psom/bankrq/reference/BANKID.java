/*
 * Declares BANKID as a DataElement holding a String value, with validation, source line and column
 * lookup, and cloning in both generic and BANKID-typed forms.
 */
package com.melrolio.psom.bankrq.reference;

import com.melrolio.sdom2.DataElement;
import com.melrolio.sdom2.ErrorHandler;
import com.melrolio.sdom2.Node;
import com.melrolio.sdom2.ValidationException;

public interface BANKID extends DataElement {

  String getValue();

  BANKID setValue(String value);

  void setFromString(String value);

  void validate() throws ValidationException;

  void recursivelyValidate() throws ValidationException;

  /**
   * The ErrorHandler overloads declare no checked exception, unlike the no-argument forms that
   * declare ValidationException.
   */
  void validate(ErrorHandler handler);

  void recursivelyValidate(ErrorHandler handler);

  int getLineNumber();

  int getColumnNumber();

  Node cloneNode(boolean deep) throws CloneNotSupportedException;

  BANKID deepClone();

  BANKID shallowClone();
}
