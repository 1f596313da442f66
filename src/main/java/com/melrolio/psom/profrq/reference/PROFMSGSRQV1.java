/*
 * Describes an element that holds a list of PROFTRNRQ transaction requests. Callers read them by
 * index or iterator and add them by appending. It also carries the validation, source-location and
 * cloning calls shared by the other elements here.
 */
package com.melrolio.psom.profrq.reference;

import com.melrolio.sdom2.Element;
import com.melrolio.sdom2.ErrorHandler;
import com.melrolio.sdom2.Node;
import com.melrolio.sdom2.ValidationException;
import com.melrolio.xpath.NodeSet;

import java.text.ParseException;
import java.util.Iterator;

/**
 * Element PROFMSGSRQV1, holding one or more PROFTRNRQ.
 */
public interface PROFMSGSRQV1 extends Element
{
  int numberOfPROFTRNRQ()
    throws IndexOutOfBoundsException;

  PROFTRNRQ getPROFTRNRQ(int index)
    throws IndexOutOfBoundsException;

  Iterator getPROFTRNRQIterator();

  PROFMSGSRQV1 appendPROFTRNRQ(PROFTRNRQ proftrnrq);

  PROFTRNRQ appendPROFTRNRQ();

  public NodeSet selectNodes(String xpath) throws ParseException;

  public void validate() throws ValidationException;

  public void recursivelyValidate() throws ValidationException;

  public void validate(ErrorHandler eh);

  public void recursivelyValidate(ErrorHandler eh);

  public int getLineNumber();

  public int getColumnNumber();

  public Node cloneNode(boolean recursive) throws CloneNotSupportedException;

  /**
   * deepClone and shallowClone are typed to return PROFMSGSRQV1 rather than Node, so callers avoid
   * the cast that cloneNode needs.
   */
  public PROFMSGSRQV1 deepClone();

  public PROFMSGSRQV1 shallowClone();
}
