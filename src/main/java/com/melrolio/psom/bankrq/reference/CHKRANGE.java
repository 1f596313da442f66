/*
 * Declares CHKRANGE as an Element with CHKNUMSTART and CHKNUMEND children, both String-valued.
 * Each is read as text or as its typed element and set from a String, alongside selection,
 * validation, position and cloning.
 */
package com.melrolio.psom.bankrq.reference;

import com.melrolio.sdom2.Element;
import com.melrolio.sdom2.ErrorHandler;
import com.melrolio.sdom2.Node;
import com.melrolio.sdom2.ValidationException;
import com.melrolio.xpath.NodeSet;

import java.text.ParseException;

public interface CHKRANGE extends Element {

  String getCHKNUMSTART();

  String getCHKNUMEND();

  CHKNUMSTART getCHKNUMSTARTElement();

  CHKNUMEND getCHKNUMENDElement();

  /**
   * Both setters take text and return CHKRANGE, so the two values can be set in one chained
   * expression.
   */
  CHKRANGE setCHKNUMSTART(String value);

  CHKRANGE setCHKNUMEND(String value);

  NodeSet selectNodes(String xpath) throws ParseException;

  void validate() throws ValidationException;

  void recursivelyValidate() throws ValidationException;

  void validate(ErrorHandler handler);

  void recursivelyValidate(ErrorHandler handler);

  int getLineNumber();

  int getColumnNumber();

  Node cloneNode(boolean deep) throws CloneNotSupportedException;

  CHKRANGE deepClone();

  CHKRANGE shallowClone();
}
