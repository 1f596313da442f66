/*
 * Typed element view whose only declared child accessors are for OO, which is read with getOO,
 * replaced with setOO and built with createOO.
 */
package com.melrolio.psom.invstmtrs.reference;

import com.melrolio.sdom2.Element;
import com.melrolio.sdom2.ErrorHandler;
import com.melrolio.sdom2.Node;
import com.melrolio.sdom2.ValidationException;
import com.melrolio.xpath.NodeSet;

import java.text.ParseException;

public interface OOSELLDEBT extends Element {
  
  public OO getOO();
  
  public OOSELLDEBT setOO(OO OO);
  
  public OO createOO();
  
  
  /**
   * Declares the checked java.text.ParseException, so any call site must catch it or pass it on.
   */
  public NodeSet selectNodes(String xpath) throws ParseException;
  
  public void validate() throws ValidationException;
  
  /**
   * Shares the ValidationException contract of validate, so the two can be swapped without
   * changing error handling.
   */
  public void recursivelyValidate() throws ValidationException;
  
  public void validate(ErrorHandler eh);
  
  public void recursivelyValidate(ErrorHandler eh);
  
  public int getLineNumber();
  
  public int getColumnNumber();
  
  public Node cloneNode(boolean deep) throws CloneNotSupportedException;
  
  public OOSELLDEBT deepClone();
  
  public OOSELLDEBT shallowClone();
  
}
