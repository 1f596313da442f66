/*
 * Typed element view with an Address child, reached by getAddress, setAddress and createAddress,
 * and six text children: NAME, CITY, STATE, POSTALCODE, COUNTRY and PHONE. Each text child has a
 * String getter, an element getter and a setter that returns PAYEE, so several fields can be set
 * in one chained expression.
 */
package com.melrolio.psom.invstmtrs.reference;

import com.melrolio.sdom2.Element;
import com.melrolio.sdom2.ErrorHandler;
import com.melrolio.sdom2.Node;
import com.melrolio.sdom2.ValidationException;
import com.melrolio.xpath.NodeSet;

import java.text.ParseException;

public interface PAYEE extends Element {
  
  public Address getAddress();
  
  public PAYEE setAddress(Address Address);
  
  public Address createAddress();
  
  
  /**
   * These getters return the children's text as String; the matching get...Element methods return
   * the child nodes themselves.
   */
  public String getNAME();
  
  public String getCITY();
  
  public String getSTATE();
  
  public String getPOSTALCODE();
  
  public String getCOUNTRY();
  
  public String getPHONE();
  
  public NAME getNAMEElement();
  
  public CITY getCITYElement();
  
  public STATE getSTATEElement();
  
  public POSTALCODE getPOSTALCODEElement();
  
  public COUNTRY getCOUNTRYElement();
  
  public PHONE getPHONEElement();
  
  public PAYEE setNAME(String NAME);
  
  public PAYEE setCITY(String CITY);
  
  public PAYEE setSTATE(String STATE);
  
  public PAYEE setPOSTALCODE(String POSTALCODE);
  
  public PAYEE setCOUNTRY(String COUNTRY);
  
  public PAYEE setPHONE(String PHONE);
  
  /**
   * Declares the checked java.text.ParseException, which callers must handle.
   */
  public NodeSet selectNodes(String xpath) throws ParseException;
  
  public void validate() throws ValidationException;
  
  public void recursivelyValidate() throws ValidationException;
  
  public void validate(ErrorHandler eh);
  
  public void recursivelyValidate(ErrorHandler eh);
  
  public int getLineNumber();
  
  public int getColumnNumber();
  
  public Node cloneNode(boolean deep) throws CloneNotSupportedException;
  
  public PAYEE deepClone();
  
  public PAYEE shallowClone();
  
}
