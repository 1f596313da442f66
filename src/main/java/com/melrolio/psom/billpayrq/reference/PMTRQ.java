/*
 * Declares a new-payment request element whose only child is a PMTINFO. The child is read with
 * getPMTINFO, made with createPMTINFO and attached with setPMTINFO. Validation, XPath selection,
 * position and cloning are restated from Element.
 */
package com.melrolio.psom.billpayrq.reference;

import com.melrolio.sdom2.Element;
import com.melrolio.sdom2.ErrorHandler;
import com.melrolio.sdom2.Node;
import com.melrolio.sdom2.ValidationException;
import com.melrolio.xpath.NodeSet;

import java.text.ParseException;

public interface PMTRQ
  extends Element
{
  PMTINFO getPMTINFO();
  
  PMTRQ setPMTINFO(PMTINFO pPMTINFO);
  
  /**
   * Returns a PMTINFO of the type that setPMTINFO accepts.
   */
  PMTINFO createPMTINFO();
  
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
    
  PMTRQ deepClone();
  
  PMTRQ shallowClone();
}
