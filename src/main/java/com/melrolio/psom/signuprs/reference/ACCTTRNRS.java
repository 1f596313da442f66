/*
 * Declares an element with the same shape as ACCTINFOTRNRS but wrapping an ACCTRS: one
 * ResponseTranInfo and one ACCTRS, each with a getter, a chaining setter and a create method.
 */
package com.melrolio.psom.signuprs.reference;

import com.melrolio.sdom2.ErrorHandler;
import com.melrolio.sdom2.Node;
import com.melrolio.sdom2.ValidationException;
import com.melrolio.xpath.NodeSet;

import java.text.ParseException;

public interface ACCTTRNRS extends com.melrolio.sdom2.Element {
  ResponseTranInfo getResponseTranInfo();
  ACCTRS getACCTRS();
  ACCTTRNRS setResponseTranInfo(ResponseTranInfo value);
  ACCTTRNRS setACCTRS(ACCTRS value);
  ResponseTranInfo createResponseTranInfo();
  ACCTRS createACCTRS();
  NodeSet selectNodes(String expression)
    throws ParseException;
  public void validate() throws ValidationException;
  public void recursivelyValidate() throws ValidationException;
  public void validate(ErrorHandler errorHandler);
  public void recursivelyValidate(ErrorHandler errorHandler);

  public int getLineNumber();
  public int getColumnNumber();

  /**
   * cloneNode returns a plain Node and declares CloneNotSupportedException, while deepClone and
   * shallowClone return ACCTTRNRS and declare no checked exception.
   */
  public Node cloneNode(boolean recursive) throws CloneNotSupportedException;
  public ACCTTRNRS deepClone();
  public ACCTTRNRS shallowClone();
}
