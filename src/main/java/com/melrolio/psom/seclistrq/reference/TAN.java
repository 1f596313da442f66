package com.melrolio.psom.seclistrq.reference;

import com.melrolio.sdom2.DataElement;
import com.melrolio.sdom2.ErrorHandler;
import com.melrolio.sdom2.Node;
import com.melrolio.sdom2.ValidationException;

/**
 * Transaction number assigned by server.
 *
 */
public interface TAN extends DataElement {
  public String getValue();

  /**
   * Returns TAN so calls chain; setFromString returns void instead.
   */
  public TAN setValue(String value);

  public void setFromString(String text);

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
  public TAN deepClone();
  /**
   * Returns TAN rather than Node, and declares no checked exception.
   */
  public TAN shallowClone();
}
