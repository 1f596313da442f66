package com.melrolio.psom.seclistrq.reference;

import com.melrolio.sdom2.Element;
import com.melrolio.sdom2.ErrorHandler;
import com.melrolio.sdom2.Node;
import com.melrolio.sdom2.ValidationException;
import com.melrolio.xpath.NodeSet;

import java.text.ParseException;

/**
 * Message set request transaction
 *
 */
public interface SECLISTTRNRQ extends Element {
  /**
   * Holds one RequestTranInfo group and one SECLISTRQ, each read by a single getter with no index.
   */
  public RequestTranInfo getRequestTranInfo();
  public SECLISTRQ getSECLISTRQ();

  public SECLISTTRNRQ setRequestTranInfo(RequestTranInfo elem);
  public SECLISTTRNRQ setSECLISTRQ(SECLISTRQ elem);

  // creation helper methods
  public RequestTranInfo createRequestTranInfo();
  /**
   * Returns the created SECLISTRQ, whereas setSECLISTRQ returns this SECLISTTRNRQ for chaining.
   */
  public SECLISTRQ createSECLISTRQ();

  public NodeSet selectNodes(String path) throws ParseException;

  // general DOM methods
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
  public SECLISTTRNRQ deepClone();
  /**
   * Returns SECLISTTRNRQ rather than Node, and declares no CloneNotSupportedException.
   */
  public SECLISTTRNRQ shallowClone();
}
