/*
 * Typed element view over an OO child and an OPTSELLTYPE child, whose setters return OOSELLOPT so
 * one expression can apply several changes.
 */
package com.melrolio.psom.invstmtrs.reference;

import com.melrolio.sdom2.Element;
import com.melrolio.sdom2.ErrorHandler;
import com.melrolio.sdom2.Node;
import com.melrolio.sdom2.ValidationException;
import com.melrolio.xpath.NodeSet;

import java.text.ParseException;

public interface OOSELLOPT extends Element {
  
  public OO getOO();
  
  public OOSELLOPT setOO(OO OO);
  
  public OO createOO();
  
  
  public String getOPTSELLTYPE();
  
  /**
   * Returns the OPTSELLTYPE child node, whose interface in this package gives it getValue,
   * setValue and setFromString over String text.
   */
  public OPTSELLTYPE getOPTSELLTYPEElement();
  
  public OOSELLOPT setOPTSELLTYPE(String OPTSELLTYPE);
  
  
  public NodeSet selectNodes(String xpath) throws ParseException;
  
  public void validate() throws ValidationException;
  
  public void recursivelyValidate() throws ValidationException;
  
  public void validate(ErrorHandler eh);
  
  public void recursivelyValidate(ErrorHandler eh);
  
  public int getLineNumber();
  
  public int getColumnNumber();
  
  public Node cloneNode(boolean deep) throws CloneNotSupportedException;
  
  public OOSELLOPT deepClone();
  
  public OOSELLOPT shallowClone();
  
}
