/*
 * Typed view of one intrabank transaction request. It combines RequestTranInfo with an
 * IntrabankRequest group, which in turn holds one of INTRARQ, INTRAMODRQ or INTRACANRQ.
 * INTRASYNCRQ keeps any number of these.
 */
package com.melrolio.psom.bankrq.reference;

import com.melrolio.sdom2.Element;
import com.melrolio.sdom2.ErrorHandler;
import com.melrolio.sdom2.Node;
import com.melrolio.sdom2.ValidationException;
import com.melrolio.xpath.NodeSet;

import java.text.ParseException;

/**
 * Element INTRATRNRQ, holding RequestTranInfo and IntrabankRequest.
 */
public interface INTRATRNRQ extends Element {

  RequestTranInfo getRequestTranInfo();

  /**
   * Returns the group, not a concrete request. The caller must ask the group for INTRARQ,
   * INTRAMODRQ or INTRACANRQ.
   */
  IntrabankRequest getIntrabankRequest();

  INTRATRNRQ setRequestTranInfo(RequestTranInfo requestTranInfo);

  INTRATRNRQ setIntrabankRequest(IntrabankRequest intrabankRequest);

  /**
   * Returns the new RequestTranInfo rather than this element.
   */
  RequestTranInfo createRequestTranInfo();

  /**
   * Returns the new group. A branch is then chosen by calling one of the group's own create
   * methods, such as createINTRARQ.
   */
  IntrabankRequest createIntrabankRequest();

  NodeSet selectNodes(String xpath) throws ParseException;

  void validate() throws ValidationException;

  void recursivelyValidate() throws ValidationException;

  void validate(ErrorHandler handler);

  void recursivelyValidate(ErrorHandler handler);

  int getLineNumber();

  int getColumnNumber();

  Node cloneNode(boolean deep) throws CloneNotSupportedException;

  INTRATRNRQ deepClone();

  INTRATRNRQ shallowClone();
}
