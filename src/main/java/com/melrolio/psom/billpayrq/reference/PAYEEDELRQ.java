/*
 * Declares a payee delete request element with a single field, PAYEELSTID. The field is readable
 * as a String or as its element node and set through a chaining setter, alongside XPath selection,
 * validation, position lookup and typed cloning.
 */
package com.melrolio.psom.billpayrq.reference;

import com.melrolio.sdom2.Element;

public interface PAYEEDELRQ
                 extends Element
{
      public String getPAYEELSTID();
      public PAYEELSTID getPAYEELSTIDElement();

      public PAYEEDELRQ setPAYEELSTID(String value);


   /**
    * A malformed expression surfaces as a checked java.text.ParseException.
    */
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
   public PAYEEDELRQ deepClone();
   public PAYEEDELRQ shallowClone();
}
