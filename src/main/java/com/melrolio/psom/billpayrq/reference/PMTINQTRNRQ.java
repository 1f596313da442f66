/*
 * Declares a transaction wrapper element that pairs request transaction info with one payment
 * inquiry request. Each of the two children has get, create and set methods, alongside validation,
 * XPath selection, source position and cloning.
 */
package com.melrolio.psom.billpayrq.reference;

import com.melrolio.sdom2.Element;
import com.melrolio.sdom2.ErrorHandler;
import com.melrolio.sdom2.Node;
import com.melrolio.sdom2.ValidationException;
import com.melrolio.xpath.NodeSet;

import java.text.ParseException;

public interface PMTINQTRNRQ
  extends Element
{
  RequestTranInfo getRequestTranInfo();
  
  PMTINQRQ getPMTINQRQ();
  
  PMTINQTRNRQ setRequestTranInfo(RequestTranInfo pRequestTranInfo);
  
  /**
   * Setters return PMTINQTRNRQ, so the two set calls can be chained on the result.
   */
  PMTINQTRNRQ setPMTINQRQ(PMTINQRQ pPMTINQRQ);
  
  RequestTranInfo createRequestTranInfo();
  
  PMTINQRQ createPMTINQRQ();
  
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
    
  PMTINQTRNRQ deepClone();
  
  PMTINQTRNRQ shallowClone();
}
