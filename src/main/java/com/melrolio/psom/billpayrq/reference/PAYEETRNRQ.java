/*
 * Declares a payee transaction request element. It pairs a RequestTranInfo slot with a
 * PayeeRequest slot, and each can be read, replaced with a caller's node or created. It also
 * offers XPath selection, validation, position lookup and cloning typed as PAYEETRNRQ.
 */
package com.melrolio.psom.billpayrq.reference;

import com.melrolio.sdom2.Element;

public interface PAYEETRNRQ
                 extends Element
{
   public RequestTranInfo getRequestTranInfo();

   public PayeeRequest getPayeeRequest();

   /**
    * Both setters return PAYEETRNRQ, so the two children can be set in one chain.
    */
   public PAYEETRNRQ setRequestTranInfo(RequestTranInfo node);
   public PAYEETRNRQ setPayeeRequest(PayeeRequest node);

   public RequestTranInfo createRequestTranInfo();
   public PayeeRequest createPayeeRequest();


   public com.melrolio.xpath.NodeSet selectNodes(String expression)
      throws java.text.ParseException;

   public void validate()
      throws com.melrolio.sdom2.ValidationException;
   public void recursivelyValidate()
      throws com.melrolio.sdom2.ValidationException;
   public void validate(com.melrolio.sdom2.ErrorHandler handler);
   public void recursivelyValidate(com.melrolio.sdom2.ErrorHandler handler);

   public int getLineNumber();
   public int getColumnNumber();

   public com.melrolio.sdom2.Node cloneNode(boolean deep)
      throws CloneNotSupportedException;
   public PAYEETRNRQ deepClone();
   public PAYEETRNRQ shallowClone();
}
