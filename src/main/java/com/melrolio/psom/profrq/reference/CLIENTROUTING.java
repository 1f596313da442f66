/*
 * Declares a data element with a String value: setValue returns CLIENTROUTING so calls can chain,
 * and the element can be parsed from text, validated, located in its source and cloned.
 */
package com.melrolio.psom.profrq.reference;

import com.melrolio.sdom2.DataElement;
import com.melrolio.sdom2.ErrorHandler;
import com.melrolio.sdom2.Node;
import com.melrolio.sdom2.ValidationException;

public interface CLIENTROUTING extends DataElement {

  String getValue();

  CLIENTROUTING setValue(String value);

  void setFromString(String value);

  void validate() throws ValidationException;

  void recursivelyValidate() throws ValidationException;

  void validate(ErrorHandler handler);

  void recursivelyValidate(ErrorHandler handler);

  int getLineNumber();

  int getColumnNumber();

  /**
   * Only cloneNode returns the general Node type; deepClone and shallowClone return CLIENTROUTING.
   */
  Node cloneNode(boolean deep) throws CloneNotSupportedException;

  CLIENTROUTING deepClone();

  CLIENTROUTING shallowClone();
}
