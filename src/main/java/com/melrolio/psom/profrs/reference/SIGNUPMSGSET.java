/*
 * Wraps a single SIGNUPMSGSETV1 child that can be read, replaced through a setter returning the
 * wrapper for chaining, or obtained through createSIGNUPMSGSETV1. XPath selection through
 * selectNodes can throw ParseException, and validation, source position and cloning follow the
 * shared pattern.
 */
package com.melrolio.psom.profrs.reference;

import com.melrolio.sdom2.Element;
import com.melrolio.sdom2.ErrorHandler;
import com.melrolio.sdom2.Node;
import com.melrolio.sdom2.ValidationException;
import com.melrolio.xpath.NodeSet;

import java.text.ParseException;

public interface SIGNUPMSGSET extends Element {
  public SIGNUPMSGSETV1 getSIGNUPMSGSETV1();
  public SIGNUPMSGSET setSIGNUPMSGSETV1(SIGNUPMSGSETV1 signupmsgsetv1);
  public SIGNUPMSGSETV1 createSIGNUPMSGSETV1();
  public NodeSet selectNodes(String xpath) throws ParseException;
  public void validate() throws ValidationException;
  public void recursivelyValidate() throws ValidationException;
  public void validate(ErrorHandler handler);
  public void recursivelyValidate(ErrorHandler handler);
  public int getLineNumber();
  public int getColumnNumber();
  public Node cloneNode(boolean deep) throws CloneNotSupportedException;
  public SIGNUPMSGSET deepClone();
  public SIGNUPMSGSET shallowClone();
}
