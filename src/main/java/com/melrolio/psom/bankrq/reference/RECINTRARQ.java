/*
 * Typed view of the RECINTRARQ element, whose children are RECURRINST and INTRARQ. Each child has
 * a getter, a setter declared to return RECINTRARQ, and a create method that returns the new
 * child.
 */
package com.melrolio.psom.bankrq.reference;

import com.melrolio.sdom2.Element;
import com.melrolio.sdom2.ErrorHandler;
import com.melrolio.sdom2.Node;
import com.melrolio.sdom2.ValidationException;
import com.melrolio.xpath.NodeSet;

import java.text.ParseException;

/**
 * Element RECINTRARQ, holding RECURRINST and INTRARQ.
 */
public interface RECINTRARQ extends Element {

  RECURRINST getRECURRINST();

  INTRARQ getINTRARQ();

  RECINTRARQ setRECURRINST(RECURRINST recurrinst);

  RECINTRARQ setINTRARQ(INTRARQ intrarq);

  RECURRINST createRECURRINST();

  INTRARQ createINTRARQ();

  NodeSet selectNodes(String xpath) throws ParseException;

  void validate() throws ValidationException;

  void recursivelyValidate() throws ValidationException;

  void validate(ErrorHandler handler);

  void recursivelyValidate(ErrorHandler handler);

  int getLineNumber();

  int getColumnNumber();

  /**
   * deepClone and shallowClone return RECINTRARQ and declare no checked exception, unlike this
   * form, which returns a plain Node.
   */
  Node cloneNode(boolean deep) throws CloneNotSupportedException;

  RECINTRARQ deepClone();

  RECINTRARQ shallowClone();
}
