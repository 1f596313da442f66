/*
 * Wraps a single SIGNONMSGSETV1 child, which can be read, replaced through a setter that returns
 * the wrapper for chaining, or obtained from createSIGNONMSGSETV1. Alongside that child it offers
 * XPath selection through selectNodes, which can throw ParseException, plus the validation,
 * source-position and cloning methods shared by its sibling interfaces.
 */
package com.melrolio.psom.profrs.reference;

import com.melrolio.sdom2.Element;
import com.melrolio.sdom2.ErrorHandler;
import com.melrolio.sdom2.Node;
import com.melrolio.sdom2.ValidationException;
import com.melrolio.xpath.NodeSet;

import java.text.ParseException;

public interface SIGNONMSGSET extends Element {
  public SIGNONMSGSETV1 getSIGNONMSGSETV1();
  public SIGNONMSGSET setSIGNONMSGSETV1(SIGNONMSGSETV1 signonmsgsetv1);
  public SIGNONMSGSETV1 createSIGNONMSGSETV1();
  public NodeSet selectNodes(String xpath) throws ParseException;
  public void validate() throws ValidationException;
  public void recursivelyValidate() throws ValidationException;
  public void validate(ErrorHandler handler);
  public void recursivelyValidate(ErrorHandler handler);
  public int getLineNumber();
  public int getColumnNumber();
  public Node cloneNode(boolean deep) throws CloneNotSupportedException;
  public SIGNONMSGSET deepClone();
  public SIGNONMSGSET shallowClone();
}
