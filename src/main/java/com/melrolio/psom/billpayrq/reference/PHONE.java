/*
 * Declares a data element holding one String phone value. It has a chaining setter, a text setter,
 * throwing and handler-based validation, position lookup and cloning typed as PHONE.
 */
package com.melrolio.psom.billpayrq.reference;

import com.melrolio.sdom2.DataElement;

public interface PHONE
                 extends DataElement
{

   public String getValue();

   public PHONE setValue(String value);

   /**
    * Returns void, unlike setValue.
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
   public PHONE deepClone();
   public PHONE shallowClone();
}
