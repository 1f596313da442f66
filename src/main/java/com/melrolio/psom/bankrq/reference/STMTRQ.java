/*
 * Typed view of the STMTRQ element: BANKACCTFROM and INCTRAN are both child elements, each with a
 * getter, a setter declared to return STMTRQ, and a create method that returns the new child.
 * Validation throws ValidationException or, in the overloads, reports to an ErrorHandler.
 * deepClone and shallowClone return STMTRQ.
 */
package com.melrolio.psom.bankrq.reference;

import com.melrolio.sdom2.Element;
import com.melrolio.sdom2.ErrorHandler;
import com.melrolio.sdom2.Node;
import com.melrolio.sdom2.ValidationException;
import com.melrolio.xpath.NodeSet;

import java.text.ParseException;

/**
 * Element STMTRQ, holding BANKACCTFROM and an optional INCTRAN.
 */
public interface STMTRQ extends Element {

  BANKACCTFROM getBANKACCTFROM();

  INCTRAN getINCTRAN();

  STMTRQ setBANKACCTFROM(BANKACCTFROM bankacctfrom);

  STMTRQ setINCTRAN(INCTRAN inctran);

  BANKACCTFROM createBANKACCTFROM();

  INCTRAN createINCTRAN();

  NodeSet selectNodes(String xpath) throws ParseException;

  void validate() throws ValidationException;

  void recursivelyValidate() throws ValidationException;

  void validate(ErrorHandler handler);

  void recursivelyValidate(ErrorHandler handler);

  int getLineNumber();

  int getColumnNumber();

  Node cloneNode(boolean deep) throws CloneNotSupportedException;

  STMTRQ deepClone();

  STMTRQ shallowClone();
}
