/*
 * Declares the CLTCOOKIE leaf element: a String value read and written through getValue and
 * setValue, plus validation, source-position and cloning methods.
 */
package com.melrolio.psom.profrq.reference;

import com.melrolio.sdom2.DataElement;
import com.melrolio.sdom2.ErrorHandler;
import com.melrolio.sdom2.Node;
import com.melrolio.sdom2.ValidationException;

/**
 * Leaf data element holding one String value.
 */
public interface CLTCOOKIE extends DataElement {

  String getValue();

  CLTCOOKIE setValue(String value);

  /**
   * Returns nothing, unlike setValue, which returns CLTCOOKIE.
   */
  void setFromString(String value);

  void validate() throws ValidationException;

  void recursivelyValidate() throws ValidationException;

  void validate(ErrorHandler handler);

  void recursivelyValidate(ErrorHandler handler);

  int getLineNumber();

  int getColumnNumber();

  /**
   * Unlike deepClone and shallowClone, this declares the checked CloneNotSupportedException, so
   * callers must catch or rethrow it.
   */
  Node cloneNode(boolean deep) throws CloneNotSupportedException;

  CLTCOOKIE deepClone();

  CLTCOOKIE shallowClone();
}
