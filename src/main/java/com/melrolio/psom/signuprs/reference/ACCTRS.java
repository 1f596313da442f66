/*
 * Declares an element combining a RequestAction group with SVC and SVCSTATUS children; those two
 * children are read either as a String or as their typed element, and set only from a String.
 */
package com.melrolio.psom.signuprs.reference;

import com.melrolio.sdom2.ErrorHandler;
import com.melrolio.sdom2.Node;
import com.melrolio.sdom2.ValidationException;
import com.melrolio.xpath.NodeSet;

import java.text.ParseException;

public interface ACCTRS extends com.melrolio.sdom2.Element {
  RequestAction getRequestAction();
  ACCTRS setRequestAction(RequestAction value);
  /**
   * Returns a RequestAction rather than the ACCTRS, so it cannot be chained the way
   * setRequestAction can.
   */
  RequestAction createRequestAction();
  String getSVC();
  String getSVCSTATUS();
  SVC getSVCElement();
  SVCSTATUS getSVCSTATUSElement();
  ACCTRS setSVC(String value);
  ACCTRS setSVCSTATUS(String value);
  NodeSet selectNodes(String expression)
    throws ParseException;
  public void validate() throws ValidationException;
  public void recursivelyValidate() throws ValidationException;
  public void validate(ErrorHandler errorHandler);
  public void recursivelyValidate(ErrorHandler errorHandler);

  public int getLineNumber();
  public int getColumnNumber();

  public Node cloneNode(boolean recursive) throws CloneNotSupportedException;
  public ACCTRS deepClone();
  public ACCTRS shallowClone();
}
