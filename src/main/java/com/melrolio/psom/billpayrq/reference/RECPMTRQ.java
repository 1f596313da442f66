/*
 * Declares typed access to the RECPMTRQ element's children, with setters that return RECPMTRQ so
 * calls can be chained. It also covers XPath selection, validation, source position and cloning.
 */
package com.melrolio.psom.billpayrq.reference;

import com.melrolio.sdom2.Element;
import com.melrolio.sdom2.ErrorHandler;
import com.melrolio.sdom2.Node;
import com.melrolio.sdom2.ValidationException;
import com.melrolio.xpath.NodeSet;

import java.text.ParseException;

/**
 * Element RECPMTRQ, holding RECURRINST, PMTINFO, an optional INITIALAMT and an optional FINALAMT.
 */
public interface RECPMTRQ
  extends Element
{
  RECURRINST getRECURRINST();
  PMTINFO getPMTINFO();
  
  /**
   * Returned as a primitive double, so this value alone cannot be null; getINITIALAMTElement
   * returns the child node itself, and FINALAMT follows the same pattern.
   */
  double getINITIALAMT();
  
  double getFINALAMT();
  
  RECPMTRQ setRECURRINST(RECURRINST pRECURRINST);
  
  RECPMTRQ setPMTINFO(PMTINFO pPMTINFO);
  
  RECPMTRQ setINITIALAMT(double pValue);
  
  RECPMTRQ setFINALAMT(double pValue);
  
  RECURRINST createRECURRINST();
  
  PMTINFO createPMTINFO();
  
  INITIALAMT getINITIALAMTElement();
  
  FINALAMT getFINALAMTElement();
  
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
    
  RECPMTRQ deepClone();
  
  RECPMTRQ shallowClone();
}
