/*
 * Declares BANKACCTTO as an Element with the same five child fields as BANKACCTFROM: BANKID,
 * BRANCHID, ACCTID, ACCTTYPE and ACCTKEY. Each is read as a String or typed element and set from a
 * String, alongside selection, validation, position and cloning.
 */
package com.melrolio.psom.bankrq.reference;

import com.melrolio.sdom2.Element;
import com.melrolio.sdom2.ErrorHandler;
import com.melrolio.sdom2.Node;
import com.melrolio.sdom2.ValidationException;
import com.melrolio.xpath.NodeSet;

import java.text.ParseException;

public interface BANKACCTTO extends Element {

  String getBANKID();

  String getBRANCHID();

  String getACCTID();

  String getACCTTYPE();

  String getACCTKEY();

  BANKID getBANKIDElement();

  BRANCHID getBRANCHIDElement();

  ACCTID getACCTIDElement();

  ACCTTYPE getACCTTYPEElement();

  ACCTKEY getACCTKEYElement();

  /**
   * Each setter takes plain text and returns a BANKACCTTO, so all five fields can be filled in one
   * chained expression.
   */
  BANKACCTTO setBANKID(String value);

  BANKACCTTO setBRANCHID(String value);

  BANKACCTTO setACCTID(String value);

  BANKACCTTO setACCTTYPE(String value);

  BANKACCTTO setACCTKEY(String value);

  NodeSet selectNodes(String xpath) throws ParseException;

  void validate() throws ValidationException;

  void recursivelyValidate() throws ValidationException;

  void validate(ErrorHandler handler);

  void recursivelyValidate(ErrorHandler handler);

  int getLineNumber();

  int getColumnNumber();

  Node cloneNode(boolean deep) throws CloneNotSupportedException;

  BANKACCTTO deepClone();

  BANKACCTTO shallowClone();
}
