/*
 * Declares an element wrapping one BANKACCTFROM plus three flags, SUPTXDL, XFERSRC and XFERDEST,
 * and a String SVCSTATUS. The flags are read and set as BooleanType, not String, and each also has
 * a typed-element getter. Setters return the BANKACCTINFO for chaining, while createBANKACCTFROM
 * returns the child type instead.
 */
package com.melrolio.psom.signuprs.reference;

import com.melrolio.ofx.types.BooleanType;
import com.melrolio.sdom2.ErrorHandler;
import com.melrolio.sdom2.Node;
import com.melrolio.sdom2.ValidationException;
import com.melrolio.xpath.NodeSet;

import java.text.ParseException;

public interface BANKACCTINFO extends com.melrolio.sdom2.Element {
  BANKACCTFROM getBANKACCTFROM();
  BANKACCTINFO setBANKACCTFROM(BANKACCTFROM value);
  BANKACCTFROM createBANKACCTFROM();
  BooleanType getSUPTXDL();
  BooleanType getXFERSRC();
  BooleanType getXFERDEST();
  String getSVCSTATUS();
  SUPTXDL getSUPTXDLElement();
  XFERSRC getXFERSRCElement();
  XFERDEST getXFERDESTElement();
  SVCSTATUS getSVCSTATUSElement();
  /**
   * Each flag setter takes BooleanType, so a plain Java boolean or String cannot be passed
   * directly.
   */
  BANKACCTINFO setSUPTXDL(BooleanType value);
  BANKACCTINFO setXFERSRC(BooleanType value);
  BANKACCTINFO setXFERDEST(BooleanType value);
  BANKACCTINFO setSVCSTATUS(String value);
  NodeSet selectNodes(String expression)
    throws ParseException;
  public void validate() throws ValidationException;
  public void recursivelyValidate() throws ValidationException;
  public void validate(ErrorHandler errorHandler);
  public void recursivelyValidate(ErrorHandler errorHandler);

  public int getLineNumber();
  public int getColumnNumber();

  public Node cloneNode(boolean recursive) throws CloneNotSupportedException;
  public BANKACCTINFO deepClone();
  public BANKACCTINFO shallowClone();
}
