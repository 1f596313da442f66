/*
 * Declares a transaction wrapper for payment mail that pairs RequestTranInfo with one PMTMAILRQ.
 * Each child has get, create and set methods, plus the validation, XPath selection, source
 * position and cloning methods shared with the other request elements.
 */
package com.melrolio.psom.billpayrq.reference;

import com.melrolio.sdom2.Element;
import com.melrolio.sdom2.ErrorHandler;
import com.melrolio.sdom2.Node;
import com.melrolio.sdom2.ValidationException;
import com.melrolio.xpath.NodeSet;

import java.text.ParseException;

public interface PMTMAILTRNRQ
  extends Element
{
  RequestTranInfo getRequestTranInfo();
  
  PMTMAILRQ getPMTMAILRQ();
  
  PMTMAILTRNRQ setRequestTranInfo(RequestTranInfo pRequestTranInfo);
  
  /**
   * Returns PMTMAILTRNRQ, so this call can chain after setRequestTranInfo.
   */
  PMTMAILTRNRQ setPMTMAILRQ(PMTMAILRQ pPMTMAILRQ);
  
  RequestTranInfo createRequestTranInfo();
  
  PMTMAILRQ createPMTMAILRQ();
  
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
    
  PMTMAILTRNRQ deepClone();
  
  PMTMAILTRNRQ shallowClone();
}
