/*
 * Declares the typed view of a transaction wrapper that pairs a RequestTranInfo group with one
 * CCSTMTRQ child. It has the same shape as CCSTMTENDTRNRQ: getters, chainable setters, create
 * methods, XPath search, validation in throwing and handler forms, and typed clones.
 */
package com.melrolio.psom.creditcardrq.reference;

import com.melrolio.sdom2.Element;

/**
 * Element CCSTMTTRNRQ, holding RequestTranInfo and CCSTMTRQ.
 */
public interface CCSTMTTRNRQ
                 extends Element
{
   public RequestTranInfo getRequestTranInfo();

   public CCSTMTRQ getCCSTMTRQ();

   public CCSTMTTRNRQ setRequestTranInfo(RequestTranInfo node);
   public CCSTMTTRNRQ setCCSTMTRQ(CCSTMTRQ node);

   public RequestTranInfo createRequestTranInfo();
   public CCSTMTRQ createCCSTMTRQ();


   public com.melrolio.xpath.NodeSet selectNodes(String expression)
      throws java.text.ParseException;

   public void validate()
      throws com.melrolio.sdom2.ValidationException;
   public void recursivelyValidate()
      throws com.melrolio.sdom2.ValidationException;
   /**
    * This overload reports through the handler and declares no checked exception.
    */
   public void validate(com.melrolio.sdom2.ErrorHandler handler);
   public void recursivelyValidate(com.melrolio.sdom2.ErrorHandler handler);

   public int getLineNumber();
   public int getColumnNumber();

   public com.melrolio.sdom2.Node cloneNode(boolean deep)
      throws CloneNotSupportedException;
   public CCSTMTTRNRQ deepClone();
   public CCSTMTTRNRQ shallowClone();
}
