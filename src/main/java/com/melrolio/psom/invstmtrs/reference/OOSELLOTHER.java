/*
 * Typed element view with an OO child and a UNITTYPE child, matching OOBUYOTHER member for member
 * except that the setters and the two clone methods return OOSELLOTHER.
 */
package com.melrolio.psom.invstmtrs.reference;

import com.melrolio.sdom2.Element;
import com.melrolio.sdom2.ErrorHandler;
import com.melrolio.sdom2.Node;
import com.melrolio.sdom2.ValidationException;
import com.melrolio.xpath.NodeSet;

import java.text.ParseException;

public interface OOSELLOTHER extends Element {
  
  public OO getOO();
  
  public OOSELLOTHER setOO(OO OO);
  
  public OO createOO();
  
  
  public String getUNITTYPE();
  
  public UNITTYPE getUNITTYPEElement();
  
  /**
   * Takes the unit type as text; read it back as text with getUNITTYPE or as a node with
   * getUNITTYPEElement.
   */
  public OOSELLOTHER setUNITTYPE(String UNITTYPE);
  
  
  public NodeSet selectNodes(String xpath) throws ParseException;
  
  public void validate() throws ValidationException;
  
  public void recursivelyValidate() throws ValidationException;
  
  public void validate(ErrorHandler eh);
  
  public void recursivelyValidate(ErrorHandler eh);
  
  public int getLineNumber();
  
  public int getColumnNumber();
  
  public Node cloneNode(boolean deep) throws CloneNotSupportedException;
  
  public OOSELLOTHER deepClone();
  
  public OOSELLOTHER shallowClone();
  
}
