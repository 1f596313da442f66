/*
 * Declares BANKMSGSRQV1 as an Element holding a list of BankRequest groups. The list is read by
 * count, index or raw Iterator and grown by appending, alongside selection, validation, position
 * and cloning.
 */
package com.melrolio.psom.bankrq.reference;

import com.melrolio.sdom2.Element;
import com.melrolio.sdom2.ErrorHandler;
import com.melrolio.sdom2.Node;
import com.melrolio.sdom2.ValidationException;
import com.melrolio.xpath.NodeSet;

import java.text.ParseException;
import java.util.Iterator;

public interface BANKMSGSRQV1 extends Element {

  int numberOfBankRequest() throws IndexOutOfBoundsException;

  BankRequest getBankRequest(int index) throws IndexOutOfBoundsException;

  /**
   * The Iterator is raw, so its element type isn't fixed by this signature and callers must cast.
   */
  Iterator getBankRequestIterator();

  BANKMSGSRQV1 appendBankRequest(BankRequest request);

  /**
   * The no-argument append returns a BankRequest, whereas appending a given one returns
   * BANKMSGSRQV1 for chaining.
   */
  BankRequest appendBankRequest();

  NodeSet selectNodes(String xpath) throws ParseException;

  void validate() throws ValidationException;

  void recursivelyValidate() throws ValidationException;

  void validate(ErrorHandler handler);

  void recursivelyValidate(ErrorHandler handler);

  int getLineNumber();

  int getColumnNumber();

  Node cloneNode(boolean deep) throws CloneNotSupportedException;

  BANKMSGSRQV1 deepClone();

  BANKMSGSRQV1 shallowClone();
}
