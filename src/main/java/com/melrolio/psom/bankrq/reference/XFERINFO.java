/*
 * Declares the typed view of an XFERINFO element: value getters and setters for its two account
 * children, the transfer amount and the due date, plus access to the TRNAMT and DTDUE leaf
 * elements, XPath selection, validation, source position and cloning. Each setter returns
 * XFERINFO, so calls can be chained.
 */
package com.melrolio.psom.bankrq.reference;

import com.melrolio.sdom2.Element;
import com.melrolio.sdom2.ErrorHandler;
import com.melrolio.sdom2.Node;
import com.melrolio.sdom2.ValidationException;
import com.melrolio.xpath.NodeSet;

import java.text.ParseException;

/**
 * Element XFERINFO, holding FromAccount, ToAccount, TRNAMT and an optional DTDUE.
 */
public interface XFERINFO extends Element {

  FromAccount getFromAccount();

  ToAccount getToAccount();

  /**
   * A primitive double, so this getter cannot report absence as null.
   */
  double getTRNAMT();

  com.melrolio.ofx.types.DateTimeType getDTDUE();

  XFERINFO setFromAccount(FromAccount fromAccount);

  XFERINFO setToAccount(ToAccount toAccount);

  XFERINFO setTRNAMT(double value);

  XFERINFO setDTDUE(com.melrolio.ofx.types.DateTimeType value);

  FromAccount createFromAccount();

  ToAccount createToAccount();

  /**
   * Gives the TRNAMT element itself, so it can be validated or located, where getTRNAMT yields
   * only the double.
   */
  TRNAMT getTRNAMTElement();

  DTDUE getDTDUEElement();

  /**
   * A malformed path is reported as java.text.ParseException.
   */
  NodeSet selectNodes(String xpath) throws ParseException;

  void validate() throws ValidationException;

  void recursivelyValidate() throws ValidationException;

  void validate(ErrorHandler handler);

  void recursivelyValidate(ErrorHandler handler);

  int getLineNumber();

  int getColumnNumber();

  Node cloneNode(boolean deep) throws CloneNotSupportedException;

  XFERINFO deepClone();

  XFERINFO shallowClone();
}
