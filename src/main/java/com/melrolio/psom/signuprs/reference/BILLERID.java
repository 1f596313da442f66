/*
 * Declares a string-valued data element with a chaining setValue, a void setFromString, validation
 * in throwing and ErrorHandler forms, and clones typed as BILLERID.
 */
package com.melrolio.psom.signuprs.reference;

import com.melrolio.sdom2.ErrorHandler;
import com.melrolio.sdom2.Node;
import com.melrolio.sdom2.ValidationException;

public interface BILLERID extends com.melrolio.sdom2.DataElement {
  String getValue();
  BILLERID setValue(String value);
  void setFromString(String str);

  public void validate() throws ValidationException;
  public void recursivelyValidate() throws ValidationException;
  /**
   * This overload and recursivelyValidate(ErrorHandler) list no checked exception, so callers need
   * no try block.
   */
  public void validate(ErrorHandler errorHandler);
  public void recursivelyValidate(ErrorHandler errorHandler);

  public int getLineNumber();
  public int getColumnNumber();

  public Node cloneNode(boolean recursive) throws CloneNotSupportedException;
  public BILLERID deepClone();
  public BILLERID shallowClone();
}
