/*
 * Declares a payment mail request element with a MAIL child and a PaymentMailInquiryID group. That
 * group exposes both PMTINFO and SRVRTID accessors for pointing at the payment concerned. Each
 * child has get, create and set methods, beside the shared validation, XPath, position and cloning
 * methods.
 */
package com.melrolio.psom.billpayrq.reference;

import com.melrolio.sdom2.Element;
import com.melrolio.sdom2.ErrorHandler;
import com.melrolio.sdom2.Node;
import com.melrolio.sdom2.ValidationException;
import com.melrolio.xpath.NodeSet;

import java.text.ParseException;

public interface PMTMAILRQ
  extends Element
{
  MAIL getMAIL();
  
  PaymentMailInquiryID getPaymentMailInquiryID();
  
  PMTMAILRQ setMAIL(MAIL pMAIL);
  
  PMTMAILRQ setPaymentMailInquiryID(PaymentMailInquiryID pPaymentMailInquiryID);
  
  MAIL createMAIL();
  
  /**
   * Returns a group object of the type that setPaymentMailInquiryID takes.
   */
  PaymentMailInquiryID createPaymentMailInquiryID();
  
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
    
  PMTMAILRQ deepClone();
  
  PMTMAILRQ shallowClone();
}
