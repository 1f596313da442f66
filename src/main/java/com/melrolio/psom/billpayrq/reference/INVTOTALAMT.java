/*
 * Declares a data element whose value is a String. It offers typed get and set, a text setter, two
 * styles of validation, position lookup and cloning that keeps the INVTOTALAMT type.
 */
package com.melrolio.psom.billpayrq.reference;

import com.melrolio.sdom2.DataElement;

public interface INVTOTALAMT
                 extends DataElement
{

   public String getValue();

   public INVTOTALAMT setValue(String value);

   /**
    * Returns void, while setValue returns INVTOTALAMT for chaining.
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
   public INVTOTALAMT deepClone();
   public INVTOTALAMT shallowClone();
}
