package com.melrolio.psom.seclistrq.reference;

import com.melrolio.sdom2.Element;
import com.melrolio.sdom2.ErrorHandler;
import com.melrolio.sdom2.Node;
import com.melrolio.sdom2.ValidationException;
import com.melrolio.xpath.NodeSet;

import java.text.ParseException;
import java.util.Iterator;

/**
 * A list of security requests
 *
 */
public interface SECLISTRQ extends Element {
  /**
   * Number of instances of the SECRQ element. <i>Note:</i> this information is
   * redundant and is provided only as a convenience.
   * @return the current number of elements
   * @throws IndexOutOfBoundsException
   */
  public int numberOfSECRQ() throws IndexOutOfBoundsException;

  /**
   * Return the indexth instance of SECRQ.
   * @return a SECRQ object
   * @throws IndexOutOfBoundsException
   */
  public SECRQ getSECRQ(int index) throws IndexOutOfBoundsException;

  /**
   * Return an Iterator over all the SECRQ elements.
   */
  public Iterator getSECRQIterator();

  /**
   * Append a SECRQ accessor to this object.
   */
  public SECLISTRQ appendSECRQ(SECRQ elem);

  /**
   * Create the new SECRQ and append it to this object
   */
  public SECRQ appendSECRQ();

  /**
   * The path is a string expression whose result is a NodeSet; a badly formed one surfaces as
   * ParseException.
   */
  public NodeSet selectNodes(String path) throws ParseException;

  // general DOM methods
  public void validate() throws ValidationException;

  public void recursivelyValidate() throws ValidationException;

  public void validate(ErrorHandler handler);

  /**
   * Handler form of recursivelyValidate; it declares no ValidationException, so results come back
   * through the handler.
   */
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
  public SECLISTRQ deepClone();
  /**
   * Returns SECLISTRQ rather than Node and declares no CloneNotSupportedException, unlike
   * cloneNode.
   */
  public SECLISTRQ shallowClone();
}
