/*
 * Declares a payee modify request element. It holds one PayeeWithAccount child slot, one
 * PAYEELSTID text field and a repeating PAYACCT field that is read by index or iterator and grown
 * by appending String values. The setters return PAYEEMODRQ for chaining.
 */
package com.melrolio.psom.billpayrq.reference;

import com.melrolio.sdom2.Element;

public interface PAYEEMODRQ
                 extends Element
{
   public PayeeWithAccount getPayeeWithAccount();

   public PAYEEMODRQ setPayeeWithAccount(PayeeWithAccount node);

   public PayeeWithAccount createPayeeWithAccount();

      public String getPAYEELSTID();

      public PAYEELSTID getPAYEELSTIDElement();

      /**
       * No count method is declared here, so walk the entries with getPAYACCTIterator; an index
       * outside the entries held is declared to raise IndexOutOfBoundsException.
       */
      public String getPAYACCT(int index)
      throws IndexOutOfBoundsException;

      public PAYACCT getPAYACCTElement(int index)
      throws IndexOutOfBoundsException;

      /**
       * A raw Iterator, so callers cast each element.
       */
      public java.util.Iterator getPAYACCTIterator();


      public PAYEEMODRQ setPAYEELSTID(String value);

      /**
       * Takes the text value, not a PAYACCT node, and returns the request for chaining.
       */
      public PAYEEMODRQ appendPAYACCT(String value);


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
   public PAYEEMODRQ deepClone();
   public PAYEEMODRQ shallowClone();
}
