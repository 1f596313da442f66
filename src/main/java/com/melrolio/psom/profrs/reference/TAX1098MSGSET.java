/*
 * Wraps a single TAX1098MSGSETV1 child that can be read, replaced through a setter that returns
 * the wrapper for chaining, or obtained through createTAX1098MSGSETV1. The remaining methods cover
 * XPath selection, which can throw ParseException, along with validation, source position and
 * cloning.
 */
package com.melrolio.psom.profrs.reference;

import com.melrolio.sdom2.Element;
import com.melrolio.sdom2.ErrorHandler;
import com.melrolio.sdom2.Node;
import com.melrolio.sdom2.ValidationException;
import com.melrolio.xpath.NodeSet;

import java.text.ParseException;

public interface TAX1098MSGSET extends Element {
  public TAX1098MSGSETV1 getTAX1098MSGSETV1();
  public TAX1098MSGSET setTAX1098MSGSETV1(TAX1098MSGSETV1 tax1098msgsetv1);
  public TAX1098MSGSETV1 createTAX1098MSGSETV1();
  public NodeSet selectNodes(String xpath) throws ParseException;
  public void validate() throws ValidationException;
  public void recursivelyValidate() throws ValidationException;
  public void validate(ErrorHandler handler);
  public void recursivelyValidate(ErrorHandler handler);
  public int getLineNumber();
  public int getColumnNumber();
  public Node cloneNode(boolean deep) throws CloneNotSupportedException;
  public TAX1098MSGSET deepClone();
  public TAX1098MSGSET shallowClone();
}
