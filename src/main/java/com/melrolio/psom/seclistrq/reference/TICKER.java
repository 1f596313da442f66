package com.melrolio.psom.seclistrq.reference;

import com.melrolio.sdom2.DataElement;
import com.melrolio.sdom2.ErrorHandler;
import com.melrolio.sdom2.Node;
import com.melrolio.sdom2.ValidationException;

/**
 * ticker symbol
 *
 */
public interface TICKER extends DataElement {
  public String getValue();

  /**
   * Returns TICKER so calls chain; setFromString returns void instead.
   */
  public TICKER setValue(String value);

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
  public TICKER deepClone();
  /**
   * Returns TICKER rather than Node, and declares no checked exception.
   */
  public TICKER shallowClone();
}
