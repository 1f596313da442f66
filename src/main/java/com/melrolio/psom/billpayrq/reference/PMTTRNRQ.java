/*
 * Declares a payment transaction wrapper pairing RequestTranInfo with a PaymentRequest group. That
 * group exposes PMTRQ, PMTMODRQ and PMTCANCRQ accessors for new, modified and cancelled payments.
 * Both children use get, create and set.
 */
package com.melrolio.psom.billpayrq.reference;

import com.melrolio.sdom2.Element;
import com.melrolio.sdom2.ErrorHandler;
import com.melrolio.sdom2.Node;
import com.melrolio.sdom2.ValidationException;
import com.melrolio.xpath.NodeSet;

import java.text.ParseException;

public interface PMTTRNRQ
  extends Element
{
  RequestTranInfo getRequestTranInfo();
  
  PaymentRequest getPaymentRequest();
  
  PMTTRNRQ setRequestTranInfo(RequestTranInfo pRequestTranInfo);
  
  PMTTRNRQ setPaymentRequest(PaymentRequest pPaymentRequest);
  
  RequestTranInfo createRequestTranInfo();
  
  /**
   * Returns a group of the type that setPaymentRequest takes.
   */
  PaymentRequest createPaymentRequest();
  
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
    
  PMTTRNRQ deepClone();
  
  PMTTRNRQ shallowClone();
}
