/*
 * Combines four single String children, PROCENDTM, CANUSERANGE, CANUSEDESC and STPCHKFEE, with one
 * repeated String child, PROCDAYSOFF. Each single child has a String getter, an element getter and
 * a setter that returns the STPCHKPROF for chaining. PROCDAYSOFF has no setter: its entries are
 * read by index or through an Iterator and added with appendPROCDAYSOFF, which also returns the
 * STPCHKPROF.
 */
package com.melrolio.psom.profrs.reference;

import com.melrolio.sdom2.Element;
import com.melrolio.sdom2.ErrorHandler;
import com.melrolio.sdom2.Node;
import com.melrolio.sdom2.ValidationException;
import com.melrolio.xpath.NodeSet;

import java.text.ParseException;
import java.util.Iterator;

public interface STPCHKPROF extends Element {
  public String getPROCENDTM();
  public String getCANUSERANGE();
  public String getCANUSEDESC();
  public String getSTPCHKFEE();
  public PROCENDTM getPROCENDTMElement();
  public CANUSERANGE getCANUSERANGEElement();
  public CANUSEDESC getCANUSEDESCElement();
  public STPCHKFEE getSTPCHKFEEElement();
  /**
   * Both indexed readers declare IndexOutOfBoundsException for a position outside the stored
   * PROCDAYSOFF entries.
   */
  public String getPROCDAYSOFF(int index) throws IndexOutOfBoundsException;
  public PROCDAYSOFF getPROCDAYSOFFElement(int index) throws IndexOutOfBoundsException;
  /**
   * The raw Iterator yields Object, so callers cast each item themselves.
   */
  public Iterator getPROCDAYSOFFIterator();
  public STPCHKPROF setPROCENDTM(String procendtm);
  public STPCHKPROF setCANUSERANGE(String canuserange);
  public STPCHKPROF setCANUSEDESC(String canusedesc);
  public STPCHKPROF setSTPCHKFEE(String stpchkfee);
  public STPCHKPROF appendPROCDAYSOFF(String procdaysoff);
  public NodeSet selectNodes(String xpath) throws ParseException;
  public void validate() throws ValidationException;
  public void recursivelyValidate() throws ValidationException;
  public void validate(ErrorHandler handler);
  public void recursivelyValidate(ErrorHandler handler);
  public int getLineNumber();
  public int getColumnNumber();
  public Node cloneNode(boolean deep) throws CloneNotSupportedException;
  public STPCHKPROF deepClone();
  public STPCHKPROF shallowClone();
}
