/*
 * Declares the typed view of a transaction wrapper that pairs a RequestTranInfo group with one
 * CCSTMTENDRQ child. A caller either builds the children through the create methods or attaches
 * existing ones through the setters. Validation comes in a throwing form and an error-handler
 * form, each with a one-level and a recursive variant.
 */
package com.melrolio.psom.creditcardrq.reference;

import com.melrolio.sdom2.Element;

/**
 * Element CCSTMTENDTRNRQ, holding RequestTranInfo and CCSTMTENDRQ.
 */
public interface CCSTMTENDTRNRQ
                 extends Element
{
   public RequestTranInfo getRequestTranInfo();

   public CCSTMTENDRQ getCCSTMTENDRQ();

   public CCSTMTENDTRNRQ setRequestTranInfo(RequestTranInfo node);
   /**
    * The setters are declared to return CCSTMTENDTRNRQ rather than void, which lets calls be
    * chained.
    */
   public CCSTMTENDTRNRQ setCCSTMTENDRQ(CCSTMTENDRQ node);

   public RequestTranInfo createRequestTranInfo();
   public CCSTMTENDRQ createCCSTMTENDRQ();


   public com.melrolio.xpath.NodeSet selectNodes(String expression)
      throws java.text.ParseException;

   public void validate()
      throws com.melrolio.sdom2.ValidationException;
   public void recursivelyValidate()
      throws com.melrolio.sdom2.ValidationException;
   /**
    * This overload declares no checked exception, so problems reach the caller only through the
    * handler.
    */
   public void validate(com.melrolio.sdom2.ErrorHandler handler);
   public void recursivelyValidate(com.melrolio.sdom2.ErrorHandler handler);

   public int getLineNumber();
   public int getColumnNumber();

   public com.melrolio.sdom2.Node cloneNode(boolean deep)
      throws CloneNotSupportedException;
   /**
    * These clone methods return the narrow type and declare no checked exception, unlike
    * cloneNode.
    */
   public CCSTMTENDTRNRQ deepClone();
   public CCSTMTENDTRNRQ shallowClone();
}
