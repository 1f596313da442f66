/*
 * Declares a data element whose value is a BooleanType rather than text. It offers typed get and
 * set, a setter that takes a String, two styles of validation, position lookup and cloning typed
 * as MODPENDING.
 */
package com.melrolio.psom.billpayrq.reference;

import com.melrolio.ofx.types.BooleanType;
import com.melrolio.sdom2.DataElement;

public interface MODPENDING
                 extends DataElement
{

   public BooleanType getValue();

   public MODPENDING setValue(BooleanType value);

   /**
    * This is the String entry point; setValue needs a BooleanType and returns MODPENDING for
    * chaining.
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
   public MODPENDING deepClone();
   public MODPENDING shallowClone();
}
