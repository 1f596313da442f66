package com.melrolio.psom.seclistrq.reference;

import com.melrolio.sdom2.DataElement;
import com.melrolio.sdom2.ErrorHandler;
import com.melrolio.sdom2.Node;
import com.melrolio.sdom2.ValidationException;

/**
 * String-valued element; SECRQ also reaches it through getFIID and getFIIDElement.
 */
public interface FIID extends DataElement {
  public String getValue();

  public FIID setValue(String value);

  public void setFromString(String text);

  public void validate() throws ValidationException;

  public void recursivelyValidate() throws ValidationException;

  /**
   * Unlike validate(), this takes an ErrorHandler and declares no ValidationException.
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
  public FIID deepClone();
  /**
   * Returns FIID rather than Node, and declares no checked exception, unlike cloneNode.
   */
  public FIID shallowClone();
}
