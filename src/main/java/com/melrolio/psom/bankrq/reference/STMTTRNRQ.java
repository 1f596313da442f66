/*
 * Declares the typed view of an element that pairs one RequestTranInfo child with one STMTRQ
 * child, each read by a getter, replaced by a setter or built by a create method, alongside the
 * validation, source-position and cloning calls shared by the elements here.
 */
package com.melrolio.psom.bankrq.reference;

import com.melrolio.sdom2.Element;
import com.melrolio.sdom2.ErrorHandler;
import com.melrolio.sdom2.Node;
import com.melrolio.sdom2.ValidationException;
import com.melrolio.xpath.NodeSet;

import java.text.ParseException;

/**
 * Element pairing RequestTranInfo with one STMTRQ; setters return this type to chain, create
 * methods return the new child.
 */
public interface STMTTRNRQ extends Element {

  RequestTranInfo getRequestTranInfo();

  STMTRQ getSTMTRQ();

  STMTTRNRQ setRequestTranInfo(RequestTranInfo requestTranInfo);

  STMTTRNRQ setSTMTRQ(STMTRQ request);

  RequestTranInfo createRequestTranInfo();

  STMTRQ createSTMTRQ();

  NodeSet selectNodes(String xpath) throws ParseException;

  /**
   * The no-argument validate forms signal problems by throwing ValidationException, while the
   * ErrorHandler forms declare no checked exception and take the handler instead.
   */
  void validate() throws ValidationException;

  void recursivelyValidate() throws ValidationException;

  void validate(ErrorHandler handler);

  void recursivelyValidate(ErrorHandler handler);

  int getLineNumber();

  int getColumnNumber();

  Node cloneNode(boolean deep) throws CloneNotSupportedException;

  STMTTRNRQ deepClone();

  STMTTRNRQ shallowClone();
}
