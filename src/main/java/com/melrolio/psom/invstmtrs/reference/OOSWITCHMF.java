/*
 * Typed element view with two structured children, OO and SECID, each with get, set and create
 * methods, plus UNITTYPE text and a SWITCHALL BooleanType value. Setters return OOSWITCHMF so
 * calls chain.
 */
package com.melrolio.psom.invstmtrs.reference;

import com.melrolio.ofx.types.BooleanType;
import com.melrolio.sdom2.Element;
import com.melrolio.sdom2.ErrorHandler;
import com.melrolio.sdom2.Node;
import com.melrolio.sdom2.ValidationException;
import com.melrolio.xpath.NodeSet;

import java.text.ParseException;

public interface OOSWITCHMF extends Element {
  
  public OO getOO();
  
  /**
   * Unlike OOSELLMF, this type carries a SECID child and has no SELLTYPE.
   */
  public SECID getSECID();
  
  public OOSWITCHMF setOO(OO OO);
  
  public OOSWITCHMF setSECID(SECID SECID);
  
  public OO createOO();
  
  public SECID createSECID();
  
  
  public String getUNITTYPE();
  
  /**
   * SWITCHALL is read and written as BooleanType, not as a Java boolean.
   */
  public BooleanType getSWITCHALL();
  
  public UNITTYPE getUNITTYPEElement();
  
  public SWITCHALL getSWITCHALLElement();
  
  public OOSWITCHMF setUNITTYPE(String UNITTYPE);
  
  public OOSWITCHMF setSWITCHALL(BooleanType SWITCHALL);
  
  
  public NodeSet selectNodes(String xpath) throws ParseException;
  
  public void validate() throws ValidationException;
  
  public void recursivelyValidate() throws ValidationException;
  
  public void validate(ErrorHandler eh);
  
  public void recursivelyValidate(ErrorHandler eh);
  
  public int getLineNumber();
  
  public int getColumnNumber();
  
  public Node cloneNode(boolean deep) throws CloneNotSupportedException;
  
  public OOSWITCHMF deepClone();
  
  public OOSWITCHMF shallowClone();
  
}
