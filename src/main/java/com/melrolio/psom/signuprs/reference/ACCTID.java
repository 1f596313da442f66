/*
 * Declares a string-valued data element with a chaining setValue and a void setFromString,
 * validation declared both as throwing ValidationException and as taking an ErrorHandler, and
 * clones typed as ACCTID.
 */
package com.melrolio.psom.signuprs.reference;

import com.melrolio.sdom2.ErrorHandler;
import com.melrolio.sdom2.Node;
import com.melrolio.sdom2.ValidationException;

public interface ACCTID extends com.melrolio.sdom2.DataElement {
  String getValue();
  ACCTID setValue(String value);
  void setFromString(String str);

  public void validate() throws ValidationException;
  public void recursivelyValidate() throws ValidationException;
  public void validate(ErrorHandler errorHandler);
  public void recursivelyValidate(ErrorHandler errorHandler);

  public int getLineNumber();
  public int getColumnNumber();

  public Node cloneNode(boolean recursive) throws CloneNotSupportedException;
  /**
   * Typed as ACCTID, unlike cloneNode, so callers need no cast and no CloneNotSupportedException
   * handling.
   */
  public ACCTID deepClone();
  public ACCTID shallowClone();
}
