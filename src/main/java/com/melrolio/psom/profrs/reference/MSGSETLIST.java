/*
 * Models a list element that holds a sequence of MessageSet groups, which can be counted, read by
 * index or iterator, and extended by two forms of appendMessageSet.
 */
package com.melrolio.psom.profrs.reference;

import com.melrolio.sdom2.Element;
import com.melrolio.sdom2.ErrorHandler;
import com.melrolio.sdom2.Node;
import com.melrolio.sdom2.ValidationException;
import com.melrolio.xpath.NodeSet;

import java.text.ParseException;
import java.util.Iterator;

public interface MSGSETLIST extends Element
{
  int numberOfMessageSet()
    throws IndexOutOfBoundsException;

  /**
   * An index outside the stored groups is declared to raise IndexOutOfBoundsException.
   */
  MessageSet getMessageSet(int index)
    throws IndexOutOfBoundsException;

  Iterator getMessageSetIterator();

  /**
   * This form takes an existing MessageSet and returns the list. The no-argument form below
   * returns a MessageSet instead of the list.
   */
  MSGSETLIST appendMessageSet(MessageSet messageset);

  MessageSet appendMessageSet();

  public NodeSet selectNodes(String xpath) throws ParseException;

  public void validate() throws ValidationException;

  public void recursivelyValidate() throws ValidationException;

  public void validate(ErrorHandler eh);

  public void recursivelyValidate(ErrorHandler eh);

  public int getLineNumber();

  public int getColumnNumber();

  public Node cloneNode(boolean recursive) throws CloneNotSupportedException;

  public MSGSETLIST deepClone();

  public MSGSETLIST shallowClone();
}
