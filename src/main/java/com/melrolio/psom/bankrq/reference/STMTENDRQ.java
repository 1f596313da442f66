/*
 * Typed view of the STMTENDRQ element: BANKACCTFROM is a child element with get, set and create
 * methods. DTSTART and DTEND are read and set as DateTimeType values, and *Element getters return
 * their underlying nodes. The dates have no create method, because they are set by value.
 */
package com.melrolio.psom.bankrq.reference;

import com.melrolio.ofx.types.DateTimeType;
import com.melrolio.sdom2.Element;
import com.melrolio.sdom2.ErrorHandler;
import com.melrolio.sdom2.Node;
import com.melrolio.sdom2.ValidationException;
import com.melrolio.xpath.NodeSet;

import java.text.ParseException;

/**
 * Element STMTENDRQ, holding BANKACCTFROM, an optional DTSTART and an optional DTEND.
 */
public interface STMTENDRQ extends Element {

  BANKACCTFROM getBANKACCTFROM();

  /**
   * Returns the value only; getDTSTARTElement gives the node, as getDTENDElement does for DTEND.
   */
  DateTimeType getDTSTART();

  DateTimeType getDTEND();

  DTSTART getDTSTARTElement();

  DTEND getDTENDElement();

  STMTENDRQ setBANKACCTFROM(BANKACCTFROM bankacctfrom);

  STMTENDRQ setDTSTART(DateTimeType value);

  STMTENDRQ setDTEND(DateTimeType value);

  BANKACCTFROM createBANKACCTFROM();

  /**
   * A malformed expression surfaces as the checked java.text.ParseException, which callers must
   * handle.
   */
  NodeSet selectNodes(String xpath) throws ParseException;

  void validate() throws ValidationException;

  void recursivelyValidate() throws ValidationException;

  void validate(ErrorHandler handler);

  void recursivelyValidate(ErrorHandler handler);

  int getLineNumber();

  int getColumnNumber();

  Node cloneNode(boolean deep) throws CloneNotSupportedException;

  STMTENDRQ deepClone();

  STMTENDRQ shallowClone();
}
