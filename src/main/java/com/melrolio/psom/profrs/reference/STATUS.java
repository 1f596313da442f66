/*
 * Exposes three String-valued children, CODE, SEVERITY and MESSAGE. Each is readable as a String
 * or as its element object and writable through a setter that returns the STATUS for chaining.
 */
package com.melrolio.psom.profrs.reference;

import com.melrolio.sdom2.Element;
import com.melrolio.sdom2.ErrorHandler;
import com.melrolio.sdom2.Node;
import com.melrolio.sdom2.ValidationException;
import com.melrolio.xpath.NodeSet;

import java.text.ParseException;

public interface STATUS extends Element {
  public String getCODE();
  public String getSEVERITY();
  public String getMESSAGE();
  public CODE getCODEElement();
  public SEVERITY getSEVERITYElement();
  public MESSAGE getMESSAGEElement();
  public STATUS setCODE(String code);
  public STATUS setSEVERITY(String severity);
  public STATUS setMESSAGE(String message);
  /**
   * XPath queries run through selectNodes, which returns a NodeSet and declares the checked
   * ParseException.
   */
  public NodeSet selectNodes(String xpath) throws ParseException;
  public void validate() throws ValidationException;
  public void recursivelyValidate() throws ValidationException;
  public void validate(ErrorHandler handler);
  public void recursivelyValidate(ErrorHandler handler);
  public int getLineNumber();
  public int getColumnNumber();
  public Node cloneNode(boolean deep) throws CloneNotSupportedException;
  public STATUS deepClone();
  public STATUS shallowClone();
}
