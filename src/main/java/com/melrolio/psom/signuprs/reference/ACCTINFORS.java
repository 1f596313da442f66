/*
 * Declares an element holding a repeatable list of ACCTINFO elements and a DTACCTUP child typed as
 * DateTimeType rather than String. Count, index and raw-iterator access read the list, and setters
 * return the ACCTINFORS for chaining.
 */
package com.melrolio.psom.signuprs.reference;

import com.melrolio.ofx.types.DateTimeType;
import com.melrolio.sdom2.ErrorHandler;
import com.melrolio.sdom2.Node;
import com.melrolio.sdom2.ValidationException;
import com.melrolio.xpath.NodeSet;

import java.text.ParseException;

public interface ACCTINFORS extends com.melrolio.sdom2.Element {
  int numberOfACCTINFO() throws IndexOutOfBoundsException;
  ACCTINFO getACCTINFO(int index) throws IndexOutOfBoundsException;
  /**
   * Raw Iterator, so each element comes back as Object and must be cast to ACCTINFO.
   */
  java.util.Iterator getACCTINFOIterator();
  ACCTINFORS appendACCTINFO(ACCTINFO value);
  ACCTINFO appendACCTINFO();
  DateTimeType getDTACCTUP();
  DTACCTUP getDTACCTUPElement();
  ACCTINFORS setDTACCTUP(DateTimeType value);
  NodeSet selectNodes(String expression)
    throws ParseException;
  public void validate() throws ValidationException;
  public void recursivelyValidate() throws ValidationException;
  public void validate(ErrorHandler errorHandler);
  public void recursivelyValidate(ErrorHandler errorHandler);

  public int getLineNumber();
  public int getColumnNumber();

  public Node cloneNode(boolean recursive) throws CloneNotSupportedException;
  public ACCTINFORS deepClone();
  public ACCTINFORS shallowClone();
}
