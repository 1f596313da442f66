/*
 * Declares the typed view of an invoice element. It holds one DISCOUNT slot and one ADJUSTMENT
 * slot, each read, replaced or created through its own methods, and an ordered run of LINEITEM
 * children read by index or iterator and grown by append. Five text fields (number, total, paid,
 * date, description) appear both as String values and as their own element nodes. The setters
 * return INVOICE, so calls can be chained.
 */
package com.melrolio.psom.billpayrq.reference;

import com.melrolio.sdom2.Element;

public interface INVOICE
                 extends Element
{
   public DISCOUNT getDISCOUNT();
   public ADJUSTMENT getADJUSTMENT();
   /**
    * Use this count as the bound when reading with getLINEITEM(index); an index outside the items
    * held is declared to raise IndexOutOfBoundsException.
    */
   public int numberOfLINEITEM()
      throws IndexOutOfBoundsException;
   public LINEITEM getLINEITEM(int index)
      throws IndexOutOfBoundsException;
   /**
    * A raw Iterator, so callers cast each element to LINEITEM.
    */
   public java.util.Iterator getLINEITEMIterator();

   public INVOICE setDISCOUNT(DISCOUNT node);
   public INVOICE setADJUSTMENT(ADJUSTMENT node);
   public DISCOUNT createDISCOUNT();
   public ADJUSTMENT createADJUSTMENT();
   /**
    * One form adds a LINEITEM the caller built and returns the invoice; the other returns a
    * LINEITEM for the caller to fill in.
    */
   public INVOICE appendLINEITEM(LINEITEM node);
   public LINEITEM appendLINEITEM();

      /**
       * The String getters give a field's text; the matching Element getters give the node itself,
       * with its own validate and position methods.
       */
      public String getINVNO();
      public String getINVTOTALAMT();
      public String getINVPAIDAMT();
      public String getINVDATE();
      public String getINVDESC();
      public INVNO getINVNOElement();
      public INVTOTALAMT getINVTOTALAMTElement();
      public INVPAIDAMT getINVPAIDAMTElement();
      public INVDATE getINVDATEElement();
      public INVDESC getINVDESCElement();

      public INVOICE setINVNO(String value);
      public INVOICE setINVTOTALAMT(String value);
      public INVOICE setINVPAIDAMT(String value);
      public INVOICE setINVDATE(String value);
      public INVOICE setINVDESC(String value);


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
    * cloneNode returns the base Node type and declares CloneNotSupportedException, while deepClone
    * and shallowClone return INVOICE and declare no checked exception.
    */
   public com.melrolio.sdom2.Node cloneNode(boolean deep)
      throws CloneNotSupportedException;
   public INVOICE deepClone();
   public INVOICE shallowClone();
}
