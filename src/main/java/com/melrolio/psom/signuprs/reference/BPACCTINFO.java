/*
 * Declares an element holding one BANKACCTFROM and a String SVCSTATUS, which is BANKACCTINFO's
 * member set without its three BooleanType flags.
 */
package com.melrolio.psom.signuprs.reference;

import com.melrolio.sdom2.ErrorHandler;
import com.melrolio.sdom2.Node;
import com.melrolio.sdom2.ValidationException;
import com.melrolio.xpath.NodeSet;

import java.text.ParseException;

public interface BPACCTINFO extends com.melrolio.sdom2.Element {
  BANKACCTFROM getBANKACCTFROM();
  BPACCTINFO setBANKACCTFROM(BANKACCTFROM value);
  /**
   * Returns a BANKACCTFROM rather than the BPACCTINFO, so it cannot continue a setter chain.
   */
  BANKACCTFROM createBANKACCTFROM();
  String getSVCSTATUS();
  SVCSTATUS getSVCSTATUSElement();
  BPACCTINFO setSVCSTATUS(String value);
  NodeSet selectNodes(String expression)
    throws ParseException;
  /**
   * The ErrorHandler overloads below declare no checked exception, so they can be called without a
   * try block.
   */
  public void validate() throws ValidationException;
  public void recursivelyValidate() throws ValidationException;
  public void validate(ErrorHandler errorHandler);
  public void recursivelyValidate(ErrorHandler errorHandler);

  public int getLineNumber();
  public int getColumnNumber();

  public Node cloneNode(boolean recursive) throws CloneNotSupportedException;
  public BPACCTINFO deepClone();
  public BPACCTINFO shallowClone();
}
