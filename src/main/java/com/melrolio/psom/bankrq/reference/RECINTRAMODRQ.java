/*
 * Typed view of the RECINTRAMODRQ element: RECSRVRTID and MODPENDING are read and set as a String
 * and a BooleanType, and RECURRINST and INTRARQ are child elements that also have create methods.
 * Validation throws ValidationException or, in the ErrorHandler overloads, reports to the handler.
 * deepClone and shallowClone return RECINTRAMODRQ, where cloneNode returns a plain Node.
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
 * Element RECINTRAMODRQ, holding RECSRVRTID, RECURRINST, INTRARQ and MODPENDING.
 */
public interface RECINTRAMODRQ extends Element {

  String getRECSRVRTID();

  RECURRINST getRECURRINST();

  INTRARQ getINTRARQ();

  BooleanType getMODPENDING();

  /**
   * Returns the RECSRVRTID node itself, where getRECSRVRTID gives only its String value.
   */
  RECSRVRTID getRECSRVRTIDElement();

  MODPENDING getMODPENDINGElement();

  RECINTRAMODRQ setRECSRVRTID(String value);

  RECINTRAMODRQ setRECURRINST(RECURRINST recurrinst);

  RECINTRAMODRQ setINTRARQ(INTRARQ intrarq);

  RECINTRAMODRQ setMODPENDING(BooleanType value);

  RECURRINST createRECURRINST();

  INTRARQ createINTRARQ();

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

  RECINTRAMODRQ deepClone();

  RECINTRAMODRQ shallowClone();
}
