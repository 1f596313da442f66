/*
 * Models a list element over PRESDIRMSGSETV1 entries, which can be counted, read by index or
 * iterator, and extended with one of two append forms. MessageSet reaches it through
 * getPRESDIRMSGSET.
 */
package com.melrolio.psom.profrs.reference;

import com.melrolio.sdom2.Element;
import com.melrolio.sdom2.ErrorHandler;
import com.melrolio.sdom2.Node;
import com.melrolio.sdom2.ValidationException;
import com.melrolio.xpath.NodeSet;

import java.text.ParseException;
import java.util.Iterator;

public interface PRESDIRMSGSET extends Element
{
  int numberOfPRESDIRMSGSETV1()
    throws IndexOutOfBoundsException;

  /**
   * An index outside the stored entries is declared to raise IndexOutOfBoundsException.
   */
  PRESDIRMSGSETV1 getPRESDIRMSGSETV1(int index)
    throws IndexOutOfBoundsException;

  /**
   * Returns a raw Iterator, so each item has to be cast by the caller.
   */
  Iterator getPRESDIRMSGSETV1Iterator();

  /**
   * This form takes an entry and returns the list, while the no-argument form returns a
   * PRESDIRMSGSETV1 instead.
   */
  PRESDIRMSGSET appendPRESDIRMSGSETV1(PRESDIRMSGSETV1 presdirmsgsetv1);

  PRESDIRMSGSETV1 appendPRESDIRMSGSETV1();

  public NodeSet selectNodes(String xpath) throws ParseException;

  public void validate() throws ValidationException;

  public void recursivelyValidate() throws ValidationException;

  public void validate(ErrorHandler eh);

  public void recursivelyValidate(ErrorHandler eh);

  public int getLineNumber();

  public int getColumnNumber();

  public Node cloneNode(boolean recursive) throws CloneNotSupportedException;

  public PRESDIRMSGSET deepClone();

  public PRESDIRMSGSET shallowClone();
}
