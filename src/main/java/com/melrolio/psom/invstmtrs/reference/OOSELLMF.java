/*
 * Typed element view with an OO child and three value children: SELLTYPE and UNITTYPE as String
 * text and SELLALL as a BooleanType. Each value child has a plain getter, an element getter and a
 * setter that returns OOSELLMF for chaining.
 */
package com.melrolio.psom.invstmtrs.reference;

import com.melrolio.ofx.types.BooleanType;
import com.melrolio.sdom2.Element;
import com.melrolio.sdom2.ErrorHandler;
import com.melrolio.sdom2.Node;
import com.melrolio.sdom2.ValidationException;
import com.melrolio.xpath.NodeSet;

import java.text.ParseException;

public interface OOSELLMF extends Element {
  
  public OO getOO();
  
  public OOSELLMF setOO(OO OO);
  
  public OO createOO();
  
  
  public String getSELLTYPE();
  
  public String getUNITTYPE();
  
  /**
   * SELLALL comes back as the BooleanType wrapper rather than a Java boolean, and setSELLALL takes
   * the same type.
   */
  public BooleanType getSELLALL();
  
  public SELLTYPE getSELLTYPEElement();
  
  public UNITTYPE getUNITTYPEElement();
  
  public SELLALL getSELLALLElement();
  
  public OOSELLMF setSELLTYPE(String SELLTYPE);
  
  public OOSELLMF setUNITTYPE(String UNITTYPE);
  
  public OOSELLMF setSELLALL(BooleanType SELLALL);
  
  
  public NodeSet selectNodes(String xpath) throws ParseException;
  
  public void validate() throws ValidationException;
  
  public void recursivelyValidate() throws ValidationException;
  
  public void validate(ErrorHandler eh);
  
  public void recursivelyValidate(ErrorHandler eh);
  
  public int getLineNumber();
  
  public int getColumnNumber();
  
  public Node cloneNode(boolean deep) throws CloneNotSupportedException;
  
  public OOSELLMF deepClone();
  
  public OOSELLMF shallowClone();
  
}
