/*
 * Declares an element holding a repeatable list of AccountInfo groups plus DESC and PHONE
 * children, each readable as a String or as its typed element. The list is read by count, index or
 * raw iterator, and setters return the ACCTINFO so calls can be chained.
 */
package com.melrolio.psom.signuprs.reference;

import com.melrolio.sdom2.ErrorHandler;
import com.melrolio.sdom2.Node;
import com.melrolio.sdom2.ValidationException;
import com.melrolio.xpath.NodeSet;

import java.text.ParseException;

public interface ACCTINFO extends com.melrolio.sdom2.Element {
  int numberOfAccountInfo() throws IndexOutOfBoundsException;
  AccountInfo getAccountInfo(int index) throws IndexOutOfBoundsException;
  /**
   * Raw Iterator, so each next() yields Object and needs a cast to AccountInfo.
   */
  java.util.Iterator getAccountInfoIterator();
  ACCTINFO appendAccountInfo(AccountInfo value);
  /**
   * Returns the AccountInfo rather than the ACCTINFO, so unlike the one-argument form it does not
   * continue a chain.
   */
  AccountInfo appendAccountInfo();
  String getDESC();
  String getPHONE();
  DESC getDESCElement();
  PHONE getPHONEElement();
  ACCTINFO setDESC(String value);
  ACCTINFO setPHONE(String value);
  NodeSet selectNodes(String expression)
    throws ParseException;
  public void validate() throws ValidationException;
  public void recursivelyValidate() throws ValidationException;
  public void validate(ErrorHandler errorHandler);
  public void recursivelyValidate(ErrorHandler errorHandler);

  public int getLineNumber();
  public int getColumnNumber();

  public Node cloneNode(boolean recursive) throws CloneNotSupportedException;
  public ACCTINFO deepClone();
  public ACCTINFO shallowClone();
}
