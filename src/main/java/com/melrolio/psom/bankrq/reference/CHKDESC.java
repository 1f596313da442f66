/*
 * Declares CHKDESC as an Element with NAME, CHECKNUM, DTUSER and TRNAMT children. NAME and
 * CHECKNUM are Strings, DTUSER is a DateTimeType and TRNAMT is a double. Each child has a value
 * getter, an element getter and a setter returning CHKDESC.
 */
package com.melrolio.psom.bankrq.reference;

import com.melrolio.ofx.types.DateTimeType;
import com.melrolio.sdom2.Element;
import com.melrolio.sdom2.ErrorHandler;
import com.melrolio.sdom2.Node;
import com.melrolio.sdom2.ValidationException;
import com.melrolio.xpath.NodeSet;

import java.text.ParseException;

public interface CHKDESC extends Element {

  String getNAME();

  String getCHECKNUM();

  DateTimeType getDTUSER();

  /**
   * TRNAMT is a binary double, so a decimal amount such as 0.1 is held only approximately.
   */
  double getTRNAMT();

  NAME getNAMEElement();

  CHECKNUM getCHECKNUMElement();

  DTUSER getDTUSERElement();

  TRNAMT getTRNAMTElement();

  CHKDESC setNAME(String value);

  CHKDESC setCHECKNUM(String value);

  CHKDESC setDTUSER(DateTimeType value);

  CHKDESC setTRNAMT(double value);

  NodeSet selectNodes(String xpath) throws ParseException;

  void validate() throws ValidationException;

  void recursivelyValidate() throws ValidationException;

  void validate(ErrorHandler handler);

  void recursivelyValidate(ErrorHandler handler);

  int getLineNumber();

  int getColumnNumber();

  Node cloneNode(boolean deep) throws CloneNotSupportedException;

  CHKDESC deepClone();

  CHKDESC shallowClone();
}
