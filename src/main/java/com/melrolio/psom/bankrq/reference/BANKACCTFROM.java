/*
 * Declares BANKACCTFROM as an Element with five child fields: BANKID, BRANCHID, ACCTID, ACCTTYPE
 * and ACCTKEY. Each field can be read as a String or as its typed element, and set from a String.
 * XPath-style node selection, validation, source position and cloning complete the contract.
 */
package com.melrolio.psom.bankrq.reference;

import com.melrolio.sdom2.Element;
import com.melrolio.sdom2.ErrorHandler;
import com.melrolio.sdom2.Node;
import com.melrolio.sdom2.ValidationException;
import com.melrolio.xpath.NodeSet;

import java.text.ParseException;

public interface BANKACCTFROM extends Element {

  String getBANKID();

  String getBRANCHID();

  String getACCTID();

  String getACCTTYPE();

  String getACCTKEY();

  /**
   * The Element getters return the child node itself, which brings that field's own validation,
   * position and cloning calls.
   */
  BANKID getBANKIDElement();

  BRANCHID getBRANCHIDElement();

  ACCTID getACCTIDElement();

  ACCTTYPE getACCTTYPEElement();

  ACCTKEY getACCTKEYElement();

  BANKACCTFROM setBANKID(String value);

  BANKACCTFROM setBRANCHID(String value);

  BANKACCTFROM setACCTID(String value);

  BANKACCTFROM setACCTTYPE(String value);

  BANKACCTFROM setACCTKEY(String value);

  NodeSet selectNodes(String xpath) throws ParseException;

  void validate() throws ValidationException;

  void recursivelyValidate() throws ValidationException;

  void validate(ErrorHandler handler);

  void recursivelyValidate(ErrorHandler handler);

  int getLineNumber();

  int getColumnNumber();

  Node cloneNode(boolean deep) throws CloneNotSupportedException;

  BANKACCTFROM deepClone();

  BANKACCTFROM shallowClone();
}
