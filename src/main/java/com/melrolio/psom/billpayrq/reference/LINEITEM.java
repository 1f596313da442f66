/*
 * Declares a line item element with two text fields, an amount and a description. Each field is
 * readable as a String or as its own LITMAMT or LITMDESC node, and the setters return LINEITEM for
 * chaining. It also offers XPath selection, validation, position lookup and cloning.
 */
package com.melrolio.psom.billpayrq.reference;

import com.melrolio.sdom2.Element;

public interface LINEITEM
                 extends Element
{
      public String getLITMAMT();
      public String getLITMDESC();
      public LITMAMT getLITMAMTElement();
      public LITMDESC getLITMDESCElement();

      public LINEITEM setLITMAMT(String value);
      public LINEITEM setLITMDESC(String value);


   /**
    * The expression is a String, and a text that cannot be parsed surfaces as a checked
    * java.text.ParseException.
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
   public LINEITEM deepClone();
   public LINEITEM shallowClone();
}
