/*
 * Typed view of a cancel request for a recurring intrabank transfer. It holds a RECSRVRTID string
 * and a CANPENDING flag. Both children are leaves, so each has a value getter and an element
 * getter, and neither has a create method here.
 */
package com.melrolio.psom.bankrq.reference;

import com.melrolio.ofx.types.BooleanType;
import com.melrolio.sdom2.Element;
import com.melrolio.sdom2.ErrorHandler;
import com.melrolio.sdom2.Node;
import com.melrolio.sdom2.ValidationException;
import com.melrolio.xpath.NodeSet;

import java.text.ParseException;

/**
 * Element RECINTRACANRQ, holding RECSRVRTID and CANPENDING.
 */
public interface RECINTRACANRQ extends Element {

  String getRECSRVRTID();

  /**
   * CANPENDING is a BooleanType, not a primitive boolean or a String.
   */
  BooleanType getCANPENDING();

  RECSRVRTID getRECSRVRTIDElement();

  CANPENDING getCANPENDINGElement();

  RECINTRACANRQ setRECSRVRTID(String value);

  /**
   * This interface has only a BooleanType overload. To set the flag from text, use the CANPENDING
   * node from getCANPENDINGElement.
   */
  RECINTRACANRQ setCANPENDING(BooleanType value);

  /**
   * A malformed expression surfaces as the checked java.text.ParseException, which callers must
   * handle.
   */
  NodeSet selectNodes(String xpath) throws ParseException;

  /**
   * Problems surface as a thrown ValidationException. The ErrorHandler overloads below report to
   * the handler and declare no checked exception.
   */
  void validate() throws ValidationException;

  void recursivelyValidate() throws ValidationException;

  void validate(ErrorHandler handler);

  void recursivelyValidate(ErrorHandler handler);

  int getLineNumber();

  int getColumnNumber();

  Node cloneNode(boolean deep) throws CloneNotSupportedException;

  RECINTRACANRQ deepClone();

  RECINTRACANRQ shallowClone();
}
