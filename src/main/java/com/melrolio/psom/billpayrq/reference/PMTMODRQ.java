/*
 * Declares a payment modification request. It carries a complete PMTINFO child together with a
 * SRVRTID identifier. The identifier is available as a String or as its element, and it is set
 * from a String.
 */
package com.melrolio.psom.billpayrq.reference;

import com.melrolio.sdom2.Element;
import com.melrolio.sdom2.ErrorHandler;
import com.melrolio.sdom2.Node;
import com.melrolio.sdom2.ValidationException;
import com.melrolio.xpath.NodeSet;

import java.text.ParseException;

public interface PMTMODRQ
  extends Element
{
  PMTINFO getPMTINFO();
  
  PMTMODRQ setPMTINFO(PMTINFO pPMTINFO);
  
  PMTINFO createPMTINFO();
  
  String getSRVRTID();
  
  SRVRTID getSRVRTIDElement();
  
  /**
   * Takes the identifier as a String; getSRVRTIDElement gives the element that holds it.
   */
  PMTMODRQ setSRVRTID(String pValue);
  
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
  
  Node cloneNode(boolean pDeep)
    throws CloneNotSupportedException;
    
  PMTMODRQ deepClone();
  
  PMTMODRQ shallowClone();
}
