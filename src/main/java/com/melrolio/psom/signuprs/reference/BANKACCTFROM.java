/*
 * Declares an element with five children, BANKID, BRANCHID, ACCTID, ACCTTYPE and ACCTKEY, each
 * offered through a String getter, a typed-element getter and a String setter that returns the
 * BANKACCTFROM for chaining. The ACCTID, ACCTTYPE, ACCTKEY and BANKID elements are string-valued
 * DataElement interfaces with their own setValue and validate.
 */
package com.melrolio.psom.signuprs.reference;

import com.melrolio.sdom2.ErrorHandler;
import com.melrolio.sdom2.Node;
import com.melrolio.sdom2.ValidationException;
import com.melrolio.xpath.NodeSet;

import java.text.ParseException;

public interface BANKACCTFROM extends com.melrolio.sdom2.Element {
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
  BANKACCTFROM setBANKID(String value);
  BANKACCTFROM setBRANCHID(String value);
  BANKACCTFROM setACCTID(String value);
  BANKACCTFROM setACCTTYPE(String value);
  BANKACCTFROM setACCTKEY(String value);
  /**
   * java.text.ParseException is checked, so callers must catch or declare it.
   */
  NodeSet selectNodes(String expression)
    throws ParseException;
  public void validate() throws ValidationException;
  public void recursivelyValidate() throws ValidationException;
  public void validate(ErrorHandler errorHandler);
  public void recursivelyValidate(ErrorHandler errorHandler);

  public int getLineNumber();
  public int getColumnNumber();

  public Node cloneNode(boolean recursive) throws CloneNotSupportedException;
  public BANKACCTFROM deepClone();
  public BANKACCTFROM shallowClone();
}
