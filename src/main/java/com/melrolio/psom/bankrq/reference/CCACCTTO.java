/*
 * Declares CCACCTTO as an Element with ACCTID and ACCTKEY children. Each child is read as a String
 * or typed element and set from a String, alongside selection, validation, position and cloning.
 */
package com.melrolio.psom.bankrq.reference;

import com.melrolio.sdom2.Element;
import com.melrolio.sdom2.ErrorHandler;
import com.melrolio.sdom2.Node;
import com.melrolio.sdom2.ValidationException;
import com.melrolio.xpath.NodeSet;

import java.text.ParseException;

public interface CCACCTTO extends Element {

  String getACCTID();

  String getACCTKEY();

  ACCTID getACCTIDElement();

  ACCTKEY getACCTKEYElement();

  /**
   * Both setters take text and return CCACCTTO, so the two fields can be set in one chained
   * expression.
   */
  CCACCTTO setACCTID(String value);

  CCACCTTO setACCTKEY(String value);

  NodeSet selectNodes(String xpath) throws ParseException;

  void validate() throws ValidationException;

  void recursivelyValidate() throws ValidationException;

  void validate(ErrorHandler handler);

  void recursivelyValidate(ErrorHandler handler);

  int getLineNumber();

  int getColumnNumber();

  Node cloneNode(boolean deep) throws CloneNotSupportedException;

  CCACCTTO deepClone();

  CCACCTTO shallowClone();
}
