/*
 * Models an element with one MSGSETCORE child and six flag children, each readable as a plain
 * value or as its own element object and writable through a setter that takes the plain value.
 * Five flags are BooleanType and one is a String. Xpath queries, validation, position and cloning
 * come from the Element contract and are restated here with the return types narrowed to
 * INVSTMTMSGSETV1.
 */
package com.melrolio.psom.profrs.reference;

import com.melrolio.ofx.types.BooleanType;
import com.melrolio.sdom2.Element;
import com.melrolio.sdom2.ErrorHandler;
import com.melrolio.sdom2.Node;
import com.melrolio.sdom2.ValidationException;
import com.melrolio.xpath.NodeSet;

import java.text.ParseException;

public interface INVSTMTMSGSETV1 extends Element
{
  MSGSETCORE getMSGSETCORE();

  INVSTMTMSGSETV1 setMSGSETCORE(MSGSETCORE msgsetcore);

  /**
   * Returns a MSGSETCORE without taking one, whereas setMSGSETCORE takes an existing MSGSETCORE
   * and returns this element type.
   */
  MSGSETCORE createMSGSETCORE();

  BooleanType getTRANDNLD();

  BooleanType getOODNLD();

  BooleanType getPOSDNLD();

  BooleanType getBALDNLD();

  /**
   * Unlike the other five flags, INV401KDNLD is read and written as a String rather than a
   * BooleanType.
   */
  String getINV401KDNLD();

  BooleanType getCANEMAIL();

  TRANDNLD getTRANDNLDElement();

  OODNLD getOODNLDElement();

  POSDNLD getPOSDNLDElement();

  BALDNLD getBALDNLDElement();

  INV401KDNLD getINV401KDNLDElement();

  CANEMAIL getCANEMAILElement();

  INVSTMTMSGSETV1 setTRANDNLD(BooleanType tRANDNLD);

  INVSTMTMSGSETV1 setOODNLD(BooleanType oODNLD);

  INVSTMTMSGSETV1 setPOSDNLD(BooleanType pOSDNLD);

  INVSTMTMSGSETV1 setBALDNLD(BooleanType bALDNLD);

  INVSTMTMSGSETV1 setINV401KDNLD(String iNV401KDNLD);

  INVSTMTMSGSETV1 setCANEMAIL(BooleanType cANEMAIL);

  /**
   * Every query must handle ParseException, which is checked and raised from the xpath string
   * argument.
   */
  public NodeSet selectNodes(String xpath) throws ParseException;

  public void validate() throws ValidationException;

  public void recursivelyValidate() throws ValidationException;

  public void validate(ErrorHandler eh);

  public void recursivelyValidate(ErrorHandler eh);

  public int getLineNumber();

  public int getColumnNumber();

  public Node cloneNode(boolean recursive) throws CloneNotSupportedException;

  public INVSTMTMSGSETV1 deepClone();

  public INVSTMTMSGSETV1 shallowClone();
}
