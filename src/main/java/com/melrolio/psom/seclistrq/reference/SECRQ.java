package com.melrolio.psom.seclistrq.reference;

import com.melrolio.sdom2.Element;
import com.melrolio.sdom2.ErrorHandler;
import com.melrolio.sdom2.Node;
import com.melrolio.sdom2.ValidationException;
import com.melrolio.xpath.NodeSet;

import java.text.ParseException;

/**
 * A security request
 *
 */
public interface SECRQ extends Element {
  /**
   * SECID is set as an element; TICKER and FIID below are also settable from plain strings.
   */
  public SECID getSECID();

  public SECRQ setSECID(SECID elem);

  // creation helper methods
  public SECID createSECID();

  /**
   * ticker symbol
   */
  public String getTICKER();
  public String getFIID();

  public TICKER getTICKERElement();
  public FIID getFIIDElement();

  public SECRQ setTICKER(String value);
  /**
   * Both setters return SECRQ, so TICKER and FIID can be set in one chain.
   */
  public SECRQ setFIID(String value);

  public NodeSet selectNodes(String path) throws ParseException;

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
  public SECRQ deepClone();
  /**
   * Returns SECRQ rather than Node, and declares no CloneNotSupportedException.
   */
  public SECRQ shallowClone();
}
