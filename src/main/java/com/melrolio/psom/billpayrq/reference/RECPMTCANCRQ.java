/*
 * Declares a recurring-payment cancel request. It holds a RECSRVRTID identifier and a CANPENDING
 * flag, each readable as a value or as its element and set from a value. Validation, XPath
 * selection, position and cloning come from Element.
 */
package com.melrolio.psom.billpayrq.reference;

import com.melrolio.ofx.types.BooleanType;
import com.melrolio.sdom2.Element;
import com.melrolio.sdom2.ErrorHandler;
import com.melrolio.sdom2.Node;
import com.melrolio.sdom2.ValidationException;
import com.melrolio.xpath.NodeSet;

import java.text.ParseException;

public interface RECPMTCANCRQ
  extends Element
{
  String getRECSRVRTID();
  
  /**
   * The flag is a BooleanType object rather than a primitive boolean; getCANPENDINGElement gives
   * the element itself.
   */
  BooleanType getCANPENDING();
  
  RECSRVRTID getRECSRVRTIDElement();
  
  CANPENDING getCANPENDINGElement();
  
  RECPMTCANCRQ setRECSRVRTID(String pValue);
  
  RECPMTCANCRQ setCANPENDING(BooleanType pValue);
  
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
    
  RECPMTCANCRQ deepClone();
  
  RECPMTCANCRQ shallowClone();
}
