/*
 * Typed view of a transaction wrapper whose two children, RequestTranInfo and
 * RecurringIntrabankRequest, are element groups, so each is read, replaced or created through this
 * wrapper. Validation throws ValidationException or, in the overloads, reports to an ErrorHandler.
 */
package com.melrolio.psom.bankrq.reference;

import com.melrolio.sdom2.Element;
import com.melrolio.sdom2.ErrorHandler;
import com.melrolio.sdom2.Node;
import com.melrolio.sdom2.ValidationException;
import com.melrolio.xpath.NodeSet;

import java.text.ParseException;

/**
 * Element RECINTRATRNRQ, holding RequestTranInfo and RecurringIntrabankRequest.
 */
public interface RECINTRATRNRQ extends Element {

  RequestTranInfo getRequestTranInfo();

  RecurringIntrabankRequest getRecurringIntrabankRequest();

  RECINTRATRNRQ setRequestTranInfo(RequestTranInfo requestTranInfo);

  RECINTRATRNRQ setRecurringIntrabankRequest(RecurringIntrabankRequest recurringIntrabankRequest);

  /**
   * Returns the new RequestTranInfo rather than this element.
   */
  RequestTranInfo createRequestTranInfo();

  /**
   * Like createRequestTranInfo, returns the new group rather than this element.
   */
  RecurringIntrabankRequest createRecurringIntrabankRequest();

  NodeSet selectNodes(String xpath) throws ParseException;

  void validate() throws ValidationException;

  void recursivelyValidate() throws ValidationException;

  void validate(ErrorHandler handler);

  void recursivelyValidate(ErrorHandler handler);

  int getLineNumber();

  int getColumnNumber();

  /**
   * Unlike deepClone and shallowClone, returns a plain Node and declares
   * CloneNotSupportedException.
   */
  Node cloneNode(boolean deep) throws CloneNotSupportedException;

  RECINTRATRNRQ deepClone();

  RECINTRATRNRQ shallowClone();
}
