/*
 * Typed element view holding an OO child and a UNITTYPE child, with setters that return OOBUYOTHER
 * so several edits can be chained on one instance.
 */
package com.melrolio.psom.invstmtrs.reference;

import com.melrolio.sdom2.Element;
import com.melrolio.sdom2.ErrorHandler;
import com.melrolio.sdom2.Node;
import com.melrolio.sdom2.ValidationException;
import com.melrolio.xpath.NodeSet;

import java.text.ParseException;

public interface OOBUYOTHER extends Element {
  
  public OO getOO();
  
  public OOBUYOTHER setOO(OO OO);
  
  public OO createOO();
  
  
  public String getUNITTYPE();
  
  public UNITTYPE getUNITTYPEElement();
  
  /**
   * UNITTYPE is set from plain text; getUNITTYPE reads that text back, while getUNITTYPEElement
   * returns the child node itself.
   */
  public OOBUYOTHER setUNITTYPE(String UNITTYPE);
  
  
  public NodeSet selectNodes(String xpath) throws ParseException;
  
  public void validate() throws ValidationException;
  
  public void recursivelyValidate() throws ValidationException;
  
  /**
   * This overload takes an ErrorHandler and declares no ValidationException, so callers using it
   * need no try block.
   */
  public void validate(ErrorHandler eh);
  
  public void recursivelyValidate(ErrorHandler eh);
  
  public int getLineNumber();
  
  public int getColumnNumber();
  
  public Node cloneNode(boolean deep) throws CloneNotSupportedException;
  
  public OOBUYOTHER deepClone();
  
  public OOBUYOTHER shallowClone();
  
}
