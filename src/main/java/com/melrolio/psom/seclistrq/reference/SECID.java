package com.melrolio.psom.seclistrq.reference;

import com.melrolio.sdom2.Element;
import com.melrolio.sdom2.ErrorHandler;
import com.melrolio.sdom2.Node;
import com.melrolio.sdom2.ValidationException;
import com.melrolio.xpath.NodeSet;

import java.text.ParseException;

/**
 * Contains UNIQUEID and UNIQUEIDTYPE together
 *
 */
public interface SECID extends Element {
  /**
   * Each child has a String getter, a typed element getter and a String setter that returns SECID
   * for chaining.
   */
  public String getUNIQUEID();
  public String getUNIQUEIDTYPE();

  public UNIQUEID getUNIQUEIDElement();
  public UNIQUEIDTYPE getUNIQUEIDTYPEElement();

  public SECID setUNIQUEID(String value);
  public SECID setUNIQUEIDTYPE(String value);

  public NodeSet selectNodes(String path) throws ParseException;

  public void validate() throws ValidationException;

  public void recursivelyValidate() throws ValidationException;

  /**
   * Takes an ErrorHandler and declares no ValidationException, unlike validate().
   */
  public void validate(ErrorHandler handler);

  public void recursivelyValidate(ErrorHandler handler);

  public int getLineNumber();

  public int getColumnNumber();

  /**
   * return an exact clone of this object, but not attached to a Document.
   */
  public Node cloneNode(boolean deep) throws CloneNotSupportedException;

  /**
   * Use only if you know you are dealing with Document objects
   * rather than fragments.
   */
  public SECID deepClone();
  /**
   * Returns SECID rather than Node, so callers need no cast from cloneNode.
   */
  public SECID shallowClone();
}
