/*
 * Typed element view over an OO child and a SELLTYPE child, shaped like OOBUYSTOCK with SELLTYPE
 * in place of BUYTYPE and OOSELLSTOCK as the returned type.
 */
package com.melrolio.psom.invstmtrs.reference;

import com.melrolio.sdom2.Element;
import com.melrolio.sdom2.ErrorHandler;
import com.melrolio.sdom2.Node;
import com.melrolio.sdom2.ValidationException;
import com.melrolio.xpath.NodeSet;

import java.text.ParseException;

public interface OOSELLSTOCK extends Element {
  
  public OO getOO();
  
  public OOSELLSTOCK setOO(OO OO);
  
  public OO createOO();
  
  
  public String getSELLTYPE();
  
  public SELLTYPE getSELLTYPEElement();
  
  public OOSELLSTOCK setSELLTYPE(String SELLTYPE);
  
  
  public NodeSet selectNodes(String xpath) throws ParseException;
  
  public void validate() throws ValidationException;
  
  public void recursivelyValidate() throws ValidationException;
  
  public void validate(ErrorHandler eh);
  
  public void recursivelyValidate(ErrorHandler eh);
  
  public int getLineNumber();
  
  public int getColumnNumber();
  
  /**
   * Returns only the base Node type and can throw CloneNotSupportedException; deepClone and
   * shallowClone are the typed alternatives with no checked exception.
   */
  public Node cloneNode(boolean deep) throws CloneNotSupportedException;
  
  public OOSELLSTOCK deepClone();
  
  public OOSELLSTOCK shallowClone();
  
}
