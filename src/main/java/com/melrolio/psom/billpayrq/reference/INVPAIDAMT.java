/*
 * Declares a data element that holds one String value. It offers a chaining setter, a plain text
 * setter, validation that either throws or reports to a handler, source position and cloning.
 */
package com.melrolio.psom.billpayrq.reference;

import com.melrolio.sdom2.DataElement;

public interface INVPAIDAMT
                 extends DataElement
{

   public String getValue();

   public INVPAIDAMT setValue(String value);

   /**
    * Unlike setValue, this returns nothing, so it cannot be chained.
    */
   public void setFromString(String value);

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
   public INVPAIDAMT deepClone();
   public INVPAIDAMT shallowClone();
}
