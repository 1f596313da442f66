package com.melrolio.psom.seclistrq.reference;

import com.melrolio.sdom2.DataElement;
import com.melrolio.sdom2.ErrorHandler;
import com.melrolio.sdom2.Node;
import com.melrolio.sdom2.ValidationException;

/**
 * String-valued element; RequestTranInfo also reaches it through getTRNUID and setTRNUID.
 */
public interface TRNUID extends DataElement {
  public String getValue();

  public TRNUID setValue(String value);

  /**
   * Returns void, unlike setValue, so this call cannot be chained.
   */
  public void setFromString(String text);

  public void validate() throws ValidationException;

  public void recursivelyValidate() throws ValidationException;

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
  public TRNUID deepClone();
  /**
   * Returns TRNUID rather than Node, and declares no checked exception.
   */
  public TRNUID shallowClone();
}
