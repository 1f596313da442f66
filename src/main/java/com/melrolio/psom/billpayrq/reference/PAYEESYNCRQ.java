package com.melrolio.psom.billpayrq.reference;

import com.melrolio.sdom2.Element;

/**
 * Declares a payee synchronization request element. It holds one SyncOptions slot and an ordered
 * list of PAYEETRNRQ children, read by index or iterator and grown by append.
 */
public interface PAYEESYNCRQ
                 extends Element
{
   public SyncOptions getSyncOptions();
   /**
    * Use this count as the bound for getPAYEETRNRQ(index), which is declared to raise
    * IndexOutOfBoundsException outside the children held.
    */
   public int numberOfPAYEETRNRQ()
      throws IndexOutOfBoundsException;

   public PAYEETRNRQ getPAYEETRNRQ(int index)
      throws IndexOutOfBoundsException;

   /**
    * A raw Iterator, so callers cast each element to PAYEETRNRQ.
    */
   public java.util.Iterator getPAYEETRNRQIterator();


   public PAYEESYNCRQ setSyncOptions(SyncOptions node);

   public SyncOptions createSyncOptions();

   /**
    * One form adds a caller-built node and returns the request; the other returns a PAYEETRNRQ to
    * fill in.
    */
   public PAYEESYNCRQ appendPAYEETRNRQ(PAYEETRNRQ node);
   public PAYEETRNRQ appendPAYEETRNRQ();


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
   public PAYEESYNCRQ deepClone();
   public PAYEESYNCRQ shallowClone();
}
