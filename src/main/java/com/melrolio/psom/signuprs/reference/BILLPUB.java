/*
 * Declares a string-valued data element with a chaining setValue, a void setFromString, validation
 * in throwing and ErrorHandler forms, and clones typed as BILLPUB.
 */
package com.melrolio.psom.signuprs.reference;

import com.melrolio.sdom2.ErrorHandler;
import com.melrolio.sdom2.Node;
import com.melrolio.sdom2.ValidationException;

public interface BILLPUB extends com.melrolio.sdom2.DataElement {
  String getValue();
  BILLPUB setValue(String value);
  void setFromString(String str);

  public void validate() throws ValidationException;
  public void recursivelyValidate() throws ValidationException;
  public void validate(ErrorHandler errorHandler);
  public void recursivelyValidate(ErrorHandler errorHandler);

  public int getLineNumber();
  public int getColumnNumber();

  /**
   * Returns Node and declares CloneNotSupportedException, while the typed deepClone and
   * shallowClone declare no checked exception.
   */
  public Node cloneNode(boolean recursive) throws CloneNotSupportedException;
  public BILLPUB deepClone();
  public BILLPUB shallowClone();
}
