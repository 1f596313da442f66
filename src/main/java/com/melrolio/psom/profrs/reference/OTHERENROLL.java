/*
 * Models an element with a single MESSAGE child, readable as its String text or as the MESSAGE
 * element object, and settable from a String.
 */
package com.melrolio.psom.profrs.reference;

import com.melrolio.sdom2.Element;
import com.melrolio.sdom2.ErrorHandler;
import com.melrolio.sdom2.Node;
import com.melrolio.sdom2.ValidationException;
import com.melrolio.xpath.NodeSet;

import java.text.ParseException;

public interface OTHERENROLL extends Element
{
  String getMESSAGE();

  MESSAGE getMESSAGEElement();

  /**
   * The setter takes plain text rather than a MESSAGE element and returns OTHERENROLL.
   */
  OTHERENROLL setMESSAGE(String value);

  /**
   * The xpath string is the only argument, and callers must handle the checked ParseException.
   */
  public NodeSet selectNodes(String xpath) throws ParseException;

  public void validate() throws ValidationException;

  public void recursivelyValidate() throws ValidationException;

  public void validate(ErrorHandler eh);

  public void recursivelyValidate(ErrorHandler eh);

  public int getLineNumber();

  public int getColumnNumber();

  public Node cloneNode(boolean recursive) throws CloneNotSupportedException;

  public OTHERENROLL deepClone();

  public OTHERENROLL shallowClone();
}
