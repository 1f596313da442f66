/*
 * Models a core settings element with nine single-valued children and one repeatable LANGUAGE
 * child. Each single child can be read as a plain value (a double, BooleanType or String) or as
 * its element object, and each setter takes the plain value. LANGUAGE entries are read by index or
 * iterator and added only through appendLANGUAGE. INVSTMTMSGSETV1 holds one of these.
 */
package com.melrolio.psom.profrs.reference;

import com.melrolio.ofx.types.BooleanType;
import com.melrolio.sdom2.Element;
import com.melrolio.sdom2.ErrorHandler;
import com.melrolio.sdom2.Node;
import com.melrolio.sdom2.ValidationException;
import com.melrolio.xpath.NodeSet;

import java.text.ParseException;
import java.util.Iterator;

public interface MSGSETCORE extends Element
{
  /**
   * VER is the only numeric child here and comes back as a double.
   */
  double getVER();

  String getURL();

  String getOFXSEC();

  BooleanType getTRANSPSEC();

  String getSIGNONREALM();

  String getSYNCMODE();

  String getREFRESHSUPT();

  BooleanType getRESPFILEER();

  String getSPNAME();

  VER getVERElement();

  URL getURLElement();

  OFXSEC getOFXSECElement();

  TRANSPSEC getTRANSPSECElement();

  SIGNONREALM getSIGNONREALMElement();

  SYNCMODE getSYNCMODEElement();

  REFRESHSUPT getREFRESHSUPTElement();

  RESPFILEER getRESPFILEERElement();

  SPNAME getSPNAMEElement();

  /**
   * Any index outside the stored LANGUAGE entries is declared to raise IndexOutOfBoundsException,
   * as is the element form below.
   */
  String getLANGUAGE(int index)
    throws IndexOutOfBoundsException;

  LANGUAGE getLANGUAGEElement(int index)
    throws IndexOutOfBoundsException;

  /**
   * Returns a raw Iterator, so callers have to cast each item; the signature does not fix whether
   * items are Strings or LANGUAGE elements.
   */
  Iterator getLANGUAGEIterator();

  MSGSETCORE setVER(double value);

  MSGSETCORE setURL(String value);

  MSGSETCORE setOFXSEC(String value);

  MSGSETCORE setTRANSPSEC(BooleanType value);

  MSGSETCORE setSIGNONREALM(String value);

  MSGSETCORE setSYNCMODE(String value);

  MSGSETCORE setREFRESHSUPT(String value);

  MSGSETCORE setRESPFILEER(BooleanType value);

  MSGSETCORE setSPNAME(String value);

  /**
   * LANGUAGE has no setter, so this String-taking append is the only way the interface offers to
   * add entries.
   */
  MSGSETCORE appendLANGUAGE(String value);

  public NodeSet selectNodes(String xpath) throws ParseException;

  public void validate() throws ValidationException;

  public void recursivelyValidate() throws ValidationException;

  public void validate(ErrorHandler eh);

  public void recursivelyValidate(ErrorHandler eh);

  public int getLineNumber();

  public int getColumnNumber();

  public Node cloneNode(boolean recursive) throws CloneNotSupportedException;

  public MSGSETCORE deepClone();

  public MSGSETCORE shallowClone();
}
