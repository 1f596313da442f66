/*
 * Declares ACCTKEY as a DataElement holding a String value, with validation, source line and
 * column lookup, and cloning in both generic and ACCTKEY-typed forms.
 */
package com.melrolio.psom.bankrq.reference;

import com.melrolio.sdom2.DataElement;
import com.melrolio.sdom2.ErrorHandler;
import com.melrolio.sdom2.Node;
import com.melrolio.sdom2.ValidationException;

public interface ACCTKEY extends DataElement {

  String getValue();

  /**
   * setValue returns ACCTKEY rather than void, so setting the value and further calls can be
   * chained in one expression.
   */
  ACCTKEY setValue(String value);

  void setFromString(String value);

  void validate() throws ValidationException;

  void recursivelyValidate() throws ValidationException;

  void validate(ErrorHandler handler);

  void recursivelyValidate(ErrorHandler handler);

  int getLineNumber();

  int getColumnNumber();

  Node cloneNode(boolean deep) throws CloneNotSupportedException;

  ACCTKEY deepClone();

  ACCTKEY shallowClone();
}
