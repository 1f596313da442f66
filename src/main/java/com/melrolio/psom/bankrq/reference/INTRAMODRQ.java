/*
 * Typed view of an intrabank modify request. It pairs an SRVRTID string with an XFERINFO child,
 * and IntrabankRequest selects it as one of its alternatives. SRVRTID is a leaf with both a value
 * getter and an element getter. XFERINFO is handled only as a whole node.
 */
package com.melrolio.psom.bankrq.reference;

import com.melrolio.sdom2.Element;
import com.melrolio.sdom2.ErrorHandler;
import com.melrolio.sdom2.Node;
import com.melrolio.sdom2.ValidationException;
import com.melrolio.xpath.NodeSet;

import java.text.ParseException;

/**
 * Element INTRAMODRQ, holding SRVRTID and XFERINFO.
 */
public interface INTRAMODRQ extends Element {

  String getSRVRTID();

  /**
   * Returns the XFERINFO node itself. No separate element getter exists because it is not a plain
   * value.
   */
  XFERINFO getXFERINFO();

  SRVRTID getSRVRTIDElement();

  INTRAMODRQ setSRVRTID(String value);

  INTRAMODRQ setXFERINFO(XFERINFO xferinfo);

  /**
   * Returns the new XFERINFO rather than this request, so the caller fills it in directly.
   */
  XFERINFO createXFERINFO();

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

  INTRAMODRQ deepClone();

  INTRAMODRQ shallowClone();
}
