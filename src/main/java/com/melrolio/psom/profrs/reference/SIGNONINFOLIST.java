/*
 * Holds an index-addressed sequence of SIGNONINFO children, which can be read by position or
 * through an Iterator and grown by appending. One append form takes an existing SIGNONINFO and
 * returns the list for chaining; the other takes no argument and returns a SIGNONINFO instead.
 */
package com.melrolio.psom.profrs.reference;

import com.melrolio.sdom2.Element;
import com.melrolio.sdom2.ErrorHandler;
import com.melrolio.sdom2.Node;
import com.melrolio.sdom2.ValidationException;
import com.melrolio.xpath.NodeSet;

import java.text.ParseException;
import java.util.Iterator;

public interface SIGNONINFOLIST extends Element {
  public int numberOfSIGNONINFO() throws IndexOutOfBoundsException;
  /**
   * Declares IndexOutOfBoundsException for a position outside the range counted by
   * numberOfSIGNONINFO.
   */
  public SIGNONINFO getSIGNONINFO(int index) throws IndexOutOfBoundsException;
  /**
   * The Iterator is raw, so each element comes back as Object and must be cast to SIGNONINFO.
   */
  public Iterator getSIGNONINFOIterator();
  public SIGNONINFOLIST appendSIGNONINFO(SIGNONINFO signoninfo);
  public SIGNONINFO appendSIGNONINFO();
  public NodeSet selectNodes(String xpath) throws ParseException;
  public void validate() throws ValidationException;
  public void recursivelyValidate() throws ValidationException;
  public void validate(ErrorHandler handler);
  public void recursivelyValidate(ErrorHandler handler);
  public int getLineNumber();
  public int getColumnNumber();
  public Node cloneNode(boolean deep) throws CloneNotSupportedException;
  public SIGNONINFOLIST deepClone();
  public SIGNONINFOLIST shallowClone();
}
