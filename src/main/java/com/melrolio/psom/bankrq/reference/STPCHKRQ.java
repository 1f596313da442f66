/*
 * Typed view of the STPCHKRQ element, whose children are BANKACCTFROM and CheckID. Each child has
 * a getter, a setter declared to return STPCHKRQ, and a create method. Validation throws
 * ValidationException or reports to an ErrorHandler.
 */
package com.melrolio.psom.bankrq.reference;

import com.melrolio.sdom2.Element;
import com.melrolio.sdom2.ErrorHandler;
import com.melrolio.sdom2.Node;
import com.melrolio.sdom2.ValidationException;
import com.melrolio.xpath.NodeSet;

import java.text.ParseException;

/**
 * Element STPCHKRQ, holding BANKACCTFROM and CheckID.
 */
public interface STPCHKRQ extends Element {

  BANKACCTFROM getBANKACCTFROM();

  CheckID getCheckID();

  STPCHKRQ setBANKACCTFROM(BANKACCTFROM bankacctfrom);

  STPCHKRQ setCheckID(CheckID checkID);

  /**
   * Returns the new BANKACCTFROM rather than this element, as createCheckID does for CheckID.
   */
  BANKACCTFROM createBANKACCTFROM();

  /**
   * Returns the new CheckID rather than this element.
   */
  CheckID createCheckID();

  NodeSet selectNodes(String xpath) throws ParseException;

  void validate() throws ValidationException;

  void recursivelyValidate() throws ValidationException;

  void validate(ErrorHandler handler);

  void recursivelyValidate(ErrorHandler handler);

  int getLineNumber();

  int getColumnNumber();

  Node cloneNode(boolean deep) throws CloneNotSupportedException;

  STPCHKRQ deepClone();

  STPCHKRQ shallowClone();
}
