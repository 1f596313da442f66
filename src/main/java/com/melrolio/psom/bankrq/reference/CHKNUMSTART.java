/*
 * Declares CHKNUMSTART as a DataElement holding a String value, with validation, source line and
 * column lookup, and cloning in both generic and CHKNUMSTART-typed forms.
 */
package com.melrolio.psom.bankrq.reference;

import com.melrolio.sdom2.DataElement;
import com.melrolio.sdom2.ErrorHandler;
import com.melrolio.sdom2.Node;
import com.melrolio.sdom2.ValidationException;

public interface CHKNUMSTART extends DataElement {

  String getValue();

  CHKNUMSTART setValue(String value);

  void setFromString(String value);

  void validate() throws ValidationException;

  void recursivelyValidate() throws ValidationException;

  /**
   * The ErrorHandler overloads declare no checked exception, unlike the no-argument validate forms
   * that declare ValidationException.
   */
  void validate(ErrorHandler handler);

  void recursivelyValidate(ErrorHandler handler);

  int getLineNumber();

  int getColumnNumber();

  Node cloneNode(boolean deep) throws CloneNotSupportedException;

  CHKNUMSTART deepClone();

  CHKNUMSTART shallowClone();
}
