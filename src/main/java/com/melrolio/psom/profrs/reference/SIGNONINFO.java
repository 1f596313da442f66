/*
 * Gives typed access to one element whose nine children can each be read in two forms: as a plain
 * value (String, double for MIN and MAX, or BooleanType) or as the child's own element object
 * through the matching ...Element getter. Each of the nine setters takes the plain value and
 * returns a SIGNONINFO, so several settings can be chained in one expression. Validation has a
 * throwing form and an ErrorHandler form, each with a recursive variant. Cloning is offered
 * generically through cloneNode or in typed form through deepClone and shallowClone.
 */
package com.melrolio.psom.profrs.reference;

import com.melrolio.ofx.types.BooleanType;
import com.melrolio.sdom2.Element;
import com.melrolio.sdom2.ErrorHandler;
import com.melrolio.sdom2.Node;
import com.melrolio.sdom2.ValidationException;
import com.melrolio.xpath.NodeSet;

import java.text.ParseException;

public interface SIGNONINFO extends Element {
  public String getSIGNONREALM();
  public double getMIN();
  public double getMAX();
  public String getCHARTYPE();
  public BooleanType getCASESEN();
  public BooleanType getSPECIAL();
  public BooleanType getSPACES();
  public BooleanType getPINCH();
  public BooleanType getCHGPINFIRST();
  public SIGNONREALM getSIGNONREALMElement();
  public MIN getMINElement();
  public MAX getMAXElement();
  public CHARTYPE getCHARTYPEElement();
  public CASESEN getCASESENElement();
  public SPECIAL getSPECIALElement();
  public SPACES getSPACESElement();
  public PINCH getPINCHElement();
  public CHGPINFIRST getCHGPINFIRSTElement();
  public SIGNONINFO setSIGNONREALM(String signonrealm);
  public SIGNONINFO setMIN(double min);
  public SIGNONINFO setMAX(double max);
  public SIGNONINFO setCHARTYPE(String chartype);
  public SIGNONINFO setCASESEN(BooleanType casesen);
  public SIGNONINFO setSPECIAL(BooleanType special);
  public SIGNONINFO setSPACES(BooleanType spaces);
  public SIGNONINFO setPINCH(BooleanType pinch);
  public SIGNONINFO setCHGPINFIRST(BooleanType chgpinfirst);
  public NodeSet selectNodes(String xpath) throws ParseException;
  public void validate() throws ValidationException;
  public void recursivelyValidate() throws ValidationException;
  public void validate(ErrorHandler handler);
  public void recursivelyValidate(ErrorHandler handler);
  public int getLineNumber();
  public int getColumnNumber();
  /**
   * cloneNode returns the generic Node and declares CloneNotSupportedException, while deepClone
   * and shallowClone return SIGNONINFO and declare no checked exception.
   */
  public Node cloneNode(boolean deep) throws CloneNotSupportedException;
  public SIGNONINFO deepClone();
  public SIGNONINFO shallowClone();
}
