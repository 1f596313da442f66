/*
 * Declares ACCTID as a DataElement holding a String value, with validation, source line and column
 * lookup, and cloning in both generic and ACCTID-typed forms.
 */
package com.melrolio.psom.bankrq.reference;

import com.melrolio.sdom2.DataElement;
import com.melrolio.sdom2.ErrorHandler;
import com.melrolio.sdom2.Node;
import com.melrolio.sdom2.ValidationException;

public interface ACCTID extends DataElement {

  String getValue();

  ACCTID setValue(String value);

  void setFromString(String value);

  void validate() throws ValidationException;

  void recursivelyValidate() throws ValidationException;

  void validate(ErrorHandler handler);

  void recursivelyValidate(ErrorHandler handler);

  int getLineNumber();

  int getColumnNumber();

  /**
   * cloneNode yields a plain Node and may throw CloneNotSupportedException, while deepClone and
   * shallowClone return ACCTID and declare no checked exception.
   */
  Node cloneNode(boolean deep) throws CloneNotSupportedException;

  ACCTID deepClone();

  ACCTID shallowClone();
}
