/*
 * Wraps a single TAX1099MSGSETV1 child that can be read, replaced through a setter that returns
 * the wrapper for chaining, or obtained from createTAX1099MSGSETV1. Its other methods are XPath
 * selection, which can throw ParseException, and the shared validation, position and cloning set.
 */
package com.melrolio.psom.profrs.reference;

import com.melrolio.sdom2.Element;
import com.melrolio.sdom2.ErrorHandler;
import com.melrolio.sdom2.Node;
import com.melrolio.sdom2.ValidationException;
import com.melrolio.xpath.NodeSet;

import java.text.ParseException;

public interface TAX1099MSGSET extends Element {
  public TAX1099MSGSETV1 getTAX1099MSGSETV1();
  public TAX1099MSGSET setTAX1099MSGSETV1(TAX1099MSGSETV1 tax1099msgsetv1);
  public TAX1099MSGSETV1 createTAX1099MSGSETV1();
  public NodeSet selectNodes(String xpath) throws ParseException;
  public void validate() throws ValidationException;
  public void recursivelyValidate() throws ValidationException;
  public void validate(ErrorHandler handler);
  public void recursivelyValidate(ErrorHandler handler);
  public int getLineNumber();
  public int getColumnNumber();
  public Node cloneNode(boolean deep) throws CloneNotSupportedException;
  public TAX1099MSGSET deepClone();
  public TAX1099MSGSET shallowClone();
}
