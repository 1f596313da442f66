/*
 * Declares an element with the same member set as BANKACCTFROM: the same five children, with
 * String getters, typed-element getters and chaining String setters. It differs only in returning
 * BANKACCTTO from its setters and clones.
 */
package com.melrolio.psom.signuprs.reference;

import com.melrolio.sdom2.ErrorHandler;
import com.melrolio.sdom2.Node;
import com.melrolio.sdom2.ValidationException;
import com.melrolio.xpath.NodeSet;

import java.text.ParseException;

public interface BANKACCTTO extends com.melrolio.sdom2.Element {
  String getBANKID();
  String getBRANCHID();
  String getACCTID();
  String getACCTTYPE();
  String getACCTKEY();
  BANKID getBANKIDElement();
  BRANCHID getBRANCHIDElement();
  ACCTID getACCTIDElement();
  ACCTTYPE getACCTTYPEElement();
  ACCTKEY getACCTKEYElement();
  /**
   * Each setter returns a BANKACCTTO, so a chain such as setBANKID then setACCTID stays typed
   * without casts.
   */
  BANKACCTTO setBANKID(String value);
  BANKACCTTO setBRANCHID(String value);
  BANKACCTTO setACCTID(String value);
  BANKACCTTO setACCTTYPE(String value);
  BANKACCTTO setACCTKEY(String value);
  NodeSet selectNodes(String expression)
    throws ParseException;
  public void validate() throws ValidationException;
  public void recursivelyValidate() throws ValidationException;
  public void validate(ErrorHandler errorHandler);
  public void recursivelyValidate(ErrorHandler errorHandler);

  public int getLineNumber();
  public int getColumnNumber();

  public Node cloneNode(boolean recursive) throws CloneNotSupportedException;
  public BANKACCTTO deepClone();
  public BANKACCTTO shallowClone();
}
