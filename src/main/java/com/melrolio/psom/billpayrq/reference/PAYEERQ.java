/*
 * Declares a payee request element with a ServerPayeeIdentifier slot and a BANKACCTTO slot, each
 * read, replaced or created, plus a repeating PAYACCT text field read by index or iterator and
 * grown by append.
 */
package com.melrolio.psom.billpayrq.reference;

import com.melrolio.sdom2.Element;

public interface PAYEERQ
                 extends Element
{
   public ServerPayeeIdentifier getServerPayeeIdentifier();

   public BANKACCTTO getBANKACCTTO();

   public PAYEERQ setServerPayeeIdentifier(ServerPayeeIdentifier node);
   public PAYEERQ setBANKACCTTO(BANKACCTTO node);

   public ServerPayeeIdentifier createServerPayeeIdentifier();
   public BANKACCTTO createBANKACCTTO();

      /**
       * No count method is declared, so use the iterator to walk the entries; an out-of-range
       * index is declared to raise IndexOutOfBoundsException.
       */
      public String getPAYACCT(int index)
      throws IndexOutOfBoundsException;

      public PAYACCT getPAYACCTElement(int index)
      throws IndexOutOfBoundsException;

      public java.util.Iterator getPAYACCTIterator();


      /**
       * Appends a String value and returns PAYEERQ for chaining.
       */
      public PAYEERQ appendPAYACCT(String value);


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

   /**
    * deepClone and shallowClone return PAYEERQ and declare no checked exception, unlike cloneNode.
    */
   public com.melrolio.sdom2.Node cloneNode(boolean deep)
      throws CloneNotSupportedException;
   public PAYEERQ deepClone();
   public PAYEERQ shallowClone();
}
