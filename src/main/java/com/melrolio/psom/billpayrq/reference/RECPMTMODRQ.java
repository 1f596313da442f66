/*
 * Declares the typed accessors for a request element that modifies a recurring payment. Simple
 * children are read and written as plain values (String, double, BooleanType), while the *Element
 * getters return the child element nodes themselves. Each setter returns this interface, so calls
 * can be chained.
 */
package com.melrolio.psom.billpayrq.reference;

import com.melrolio.ofx.types.BooleanType;
import com.melrolio.sdom2.Element;
import com.melrolio.sdom2.ErrorHandler;
import com.melrolio.sdom2.Node;
import com.melrolio.sdom2.ValidationException;
import com.melrolio.xpath.NodeSet;

import java.text.ParseException;

/**
 * Element RECPMTMODRQ, holding RECSRVRTID, RECURRINST, PMTINFO, an optional INITIALAMT, an
 * optional FINALAMT and MODPENDING.
 */
public interface RECPMTMODRQ
  extends Element
{
  String getRECSRVRTID();
  RECURRINST getRECURRINST();
  
  PMTINFO getPMTINFO();
  
  /**
   * The amount is a double, so decimal values are not exact: 0.1 + 0.2 gives 0.30000000000000004.
   * Round before display or equality checks.
   */
  double getINITIALAMT();
  
  /**
   * Also a double, with the same rounding caveat as INITIALAMT.
   */
  double getFINALAMT();
  
  BooleanType getMODPENDING();
  
  RECPMTMODRQ setRECSRVRTID(String pValue);
  
  RECPMTMODRQ setRECURRINST(RECURRINST pRECURRINST);
  
  RECPMTMODRQ setPMTINFO(PMTINFO pPMTINFO);
  
  RECPMTMODRQ setINITIALAMT(double pValue);
  
  RECPMTMODRQ setFINALAMT(double pValue);
  
  RECPMTMODRQ setMODPENDING(BooleanType pValue);
  
  /**
   * Only RECURRINST and PMTINFO have create methods; the other children are filled in through
   * their setters.
   */
  RECURRINST createRECURRINST();
  
  PMTINFO createPMTINFO();
  
  RECSRVRTID getRECSRVRTIDElement();
  
  INITIALAMT getINITIALAMTElement();
  
  FINALAMT getFINALAMTElement();
  
  MODPENDING getMODPENDINGElement();
  
  NodeSet selectNodes(String xpath)
    throws ParseException;
  
  void validate()
    throws ValidationException;
  
  void recursivelyValidate()
    throws ValidationException;
  
  void validate(ErrorHandler handler);
  
  void recursivelyValidate(ErrorHandler handler);
  
  int getLineNumber();
  
  int getColumnNumber();
  
  /**
   * Only cloneNode declares CloneNotSupportedException; deepClone and shallowClone return the
   * typed element and declare no checked exception.
   */
  Node cloneNode(boolean pDeep)
    throws CloneNotSupportedException;
    
  RECPMTMODRQ deepClone();
  
  RECPMTMODRQ shallowClone();
}
