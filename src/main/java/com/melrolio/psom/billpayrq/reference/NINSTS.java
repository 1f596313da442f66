/*
 * Declares a data element whose value is a primitive double. It offers typed get and set, a setter
 * that takes a String, two styles of validation, position lookup and cloning typed as NINSTS.
 */
package com.melrolio.psom.billpayrq.reference;

import com.melrolio.sdom2.DataElement;

public interface NINSTS
                 extends DataElement
{

   /**
    * A primitive double cannot be null, so getValue always yields a number.
    */
   public double getValue();

   public NINSTS setValue(double value);

   /**
    * Text input goes through here; setValue takes a double and returns NINSTS.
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
   public NINSTS deepClone();
   public NINSTS shallowClone();
}
