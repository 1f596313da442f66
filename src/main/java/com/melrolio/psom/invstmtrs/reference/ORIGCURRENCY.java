/*
 * Typed element view over two children, CURRATE read and written as a double and CURSYM as a
 * String, each also reachable as its own element node.
 */
package com.melrolio.psom.invstmtrs.reference;

import com.melrolio.sdom2.Element;
import com.melrolio.sdom2.ErrorHandler;
import com.melrolio.sdom2.Node;
import com.melrolio.sdom2.ValidationException;
import com.melrolio.xpath.NodeSet;

import java.text.ParseException;

public interface ORIGCURRENCY extends Element {
  
  public double getCURRATE();
  
  public String getCURSYM();
  
  public CURRATE getCURRATEElement();
  
  public CURSYM getCURSYMElement();
  
  /**
   * Takes a primitive double, so the setter cannot be given a null rate; it returns ORIGCURRENCY
   * for chaining.
   */
  public ORIGCURRENCY setCURRATE(double CURRATE);
  
  public ORIGCURRENCY setCURSYM(String CURSYM);
  
  
  public NodeSet selectNodes(String xpath) throws ParseException;
  
  public void validate() throws ValidationException;
  
  public void recursivelyValidate() throws ValidationException;
  
  public void validate(ErrorHandler eh);
  
  public void recursivelyValidate(ErrorHandler eh);
  
  public int getLineNumber();
  
  public int getColumnNumber();
  
  public Node cloneNode(boolean deep) throws CloneNotSupportedException;
  
  public ORIGCURRENCY deepClone();
  
  public ORIGCURRENCY shallowClone();
  
}
