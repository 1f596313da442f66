/*
 * Declares ACCTTYPE as a DataElement holding a String value, with validation, source line and
 * column lookup, and cloning in both generic and ACCTTYPE-typed forms.
 */
package com.melrolio.psom.bankrq.reference;

import com.melrolio.sdom2.DataElement;
import com.melrolio.sdom2.ErrorHandler;
import com.melrolio.sdom2.Node;
import com.melrolio.sdom2.ValidationException;

public interface ACCTTYPE extends DataElement {

  String getValue();

  ACCTTYPE setValue(String value);

  /**
   * setFromString also takes text but returns void, so unlike setValue it can't start a chain of
   * calls.
   */
  void setFromString(String value);

  void validate() throws ValidationException;

  void recursivelyValidate() throws ValidationException;

  void validate(ErrorHandler handler);

  void recursivelyValidate(ErrorHandler handler);

  int getLineNumber();

  int getColumnNumber();

  Node cloneNode(boolean deep) throws CloneNotSupportedException;

  ACCTTYPE deepClone();

  ACCTTYPE shallowClone();
}
