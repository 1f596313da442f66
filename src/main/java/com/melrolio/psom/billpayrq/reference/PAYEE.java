/*
 * Declares a payee element with one Address child slot, reached by get, set and create, and six
 * text fields for name, city, state, postal code, country and phone. Each field is readable as a
 * String or as its own element node, and the setters return PAYEE for chaining. It also has XPath
 * selection, validation, position lookup and typed cloning.
 */
package com.melrolio.psom.billpayrq.reference;

import com.melrolio.sdom2.Element;

public interface PAYEE
                 extends Element
{
   public Address getAddress();

   /**
    * Takes an Address the caller already holds; createAddress is the other way to obtain an
    * Address.
    */
   public PAYEE setAddress(Address node);

   public Address createAddress();

      /**
       * The String getters give a field's text; the Element getters give the node, with its own
       * validate and position methods.
       */
      public String getNAME();
      public String getCITY();
      public String getSTATE();
      public String getPOSTALCODE();
      public String getCOUNTRY();
      public String getPHONE();
      public NAME getNAMEElement();
      public CITY getCITYElement();
      public STATE getSTATEElement();
      public POSTALCODE getPOSTALCODEElement();
      public COUNTRY getCOUNTRYElement();
      public PHONE getPHONEElement();

      public PAYEE setNAME(String value);
      public PAYEE setCITY(String value);
      public PAYEE setSTATE(String value);
      public PAYEE setPOSTALCODE(String value);
      public PAYEE setCOUNTRY(String value);
      public PAYEE setPHONE(String value);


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
   public PAYEE deepClone();
   public PAYEE shallowClone();
}
