/*
 * Typed element view over an OO child and a BUYTYPE child; each setter returns OOBUYSTOCK, letting
 * calls chain on one instance.
 */
package com.melrolio.psom.invstmtrs.reference;

import com.melrolio.sdom2.Element;
import com.melrolio.sdom2.ErrorHandler;
import com.melrolio.sdom2.Node;
import com.melrolio.sdom2.ValidationException;
import com.melrolio.xpath.NodeSet;

import java.text.ParseException;

public interface OOBUYSTOCK extends Element {
  
  public OO getOO();
  
  public OOBUYSTOCK setOO(OO OO);
  
  public OO createOO();
  
  
  public String getBUYTYPE();
  
  /**
   * Returns the BUYTYPE child node, whereas getBUYTYPE above yields only its String text.
   */
  public BUYTYPE getBUYTYPEElement();
  
  public OOBUYSTOCK setBUYTYPE(String BUYTYPE);
  
  
  public NodeSet selectNodes(String xpath) throws ParseException;
  
  public void validate() throws ValidationException;
  
  public void recursivelyValidate() throws ValidationException;
  
  public void validate(ErrorHandler eh);
  
  public void recursivelyValidate(ErrorHandler eh);
  
  public int getLineNumber();
  
  public int getColumnNumber();
  
  /**
   * Declares CloneNotSupportedException and returns the base Node type; deepClone and shallowClone
   * give an OOBUYSTOCK without a checked exception.
   */
  public Node cloneNode(boolean deep) throws CloneNotSupportedException;
  
  public OOBUYSTOCK deepClone();
  
  public OOBUYSTOCK shallowClone();
  
}
