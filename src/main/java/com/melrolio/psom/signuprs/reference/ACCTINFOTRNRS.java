/*
 * Declares an element pairing one ResponseTranInfo with one ACCTINFORS, each reachable through a
 * getter, a chaining setter and a create method, alongside node selection, validation and typed
 * cloning.
 */
package com.melrolio.psom.signuprs.reference;

import com.melrolio.sdom2.ErrorHandler;
import com.melrolio.sdom2.Node;
import com.melrolio.sdom2.ValidationException;
import com.melrolio.xpath.NodeSet;

import java.text.ParseException;

public interface ACCTINFOTRNRS extends com.melrolio.sdom2.Element {
  ResponseTranInfo getResponseTranInfo();
  ACCTINFORS getACCTINFORS();
  ACCTINFOTRNRS setResponseTranInfo(ResponseTranInfo value);
  ACCTINFOTRNRS setACCTINFORS(ACCTINFORS value);
  /**
   * The create methods return the child type, not this element, so they end a call chain rather
   * than continue it.
   */
  ResponseTranInfo createResponseTranInfo();
  ACCTINFORS createACCTINFORS();
  NodeSet selectNodes(String expression)
    throws ParseException;
  public void validate() throws ValidationException;
  public void recursivelyValidate() throws ValidationException;
  public void validate(ErrorHandler errorHandler);
  public void recursivelyValidate(ErrorHandler errorHandler);

  public int getLineNumber();
  public int getColumnNumber();

  public Node cloneNode(boolean recursive) throws CloneNotSupportedException;
  public ACCTINFOTRNRS deepClone();
  public ACCTINFOTRNRS shallowClone();
}
