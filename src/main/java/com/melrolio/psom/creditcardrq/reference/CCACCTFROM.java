/*
 * Declares the CCACCTFROM container element, which holds ACCTID and ACCTKEY children and offers
 * each one both as a plain String and as its element object.
 */
package com.melrolio.psom.creditcardrq.reference;

import com.melrolio.sdom2.Element;
import com.melrolio.sdom2.ErrorHandler;
import com.melrolio.sdom2.Node;
import com.melrolio.sdom2.ValidationException;
import com.melrolio.xpath.NodeSet;

import java.text.ParseException;

public interface CCACCTFROM extends Element {

  String getACCTID();

  String getACCTKEY();

  ACCTID getACCTIDElement();

  ACCTKEY getACCTKEYElement();

  /**
   * The setters take plain String values and return CCACCTFROM, so calls on the container can be
   * chained.
   */
  CCACCTFROM setACCTID(String value);

  CCACCTFROM setACCTKEY(String value);

  NodeSet selectNodes(String xpath) throws ParseException;

  void validate() throws ValidationException;

  void recursivelyValidate() throws ValidationException;

  void validate(ErrorHandler handler);

  void recursivelyValidate(ErrorHandler handler);

  int getLineNumber();

  int getColumnNumber();

  Node cloneNode(boolean deep) throws CloneNotSupportedException;

  CCACCTFROM deepClone();

  CCACCTFROM shallowClone();
}
