package com.melrolio.psom.seclistrq.reference;

import com.melrolio.sdom2.Element;
import com.melrolio.sdom2.ErrorHandler;
import com.melrolio.sdom2.Node;
import com.melrolio.sdom2.ValidationException;
import com.melrolio.xpath.NodeSet;

import java.text.ParseException;
import java.util.Iterator;

/**
 * Message set request
 *
 */
public interface SECLISTMSGSRQV1 extends Element {
  /**
   * Number of instances of the SECLISTTRNRQ element. <i>Note:</i> this information is
   * redundant and is provided only as a convenience.
   * @return the current number of elements
   * @throws IndexOutOfBoundsException
   */
  public int numberOfSECLISTTRNRQ() throws IndexOutOfBoundsException;

  /**
   * Return the indexth instance of SECLISTTRNRQ.
   * @return a SECLISTTRNRQ object
   * @throws IndexOutOfBoundsException
   */
  public SECLISTTRNRQ getSECLISTTRNRQ(int index) throws IndexOutOfBoundsException;

  /**
   * Return an Iterator over all the SECLISTTRNRQ elements.
   */
  public Iterator getSECLISTTRNRQIterator();

  /**
   * Append a SECLISTTRNRQ accessor to this object.
   */
  public SECLISTMSGSRQV1 appendSECLISTTRNRQ(SECLISTTRNRQ elem);

  /**
   * Create the new SECLISTTRNRQ and append it to this object
   */
  public SECLISTTRNRQ appendSECLISTTRNRQ();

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
  public SECLISTMSGSRQV1 deepClone();
  /**
   * Returns SECLISTMSGSRQV1 rather than Node and declares no CloneNotSupportedException, unlike
   * cloneNode.
   */
  public SECLISTMSGSRQV1 shallowClone();
}
