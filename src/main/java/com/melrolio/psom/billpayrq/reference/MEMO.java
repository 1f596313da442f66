/*
 * Declares a data element holding one String memo value. It has a chaining setter, a text setter,
 * throwing and handler-based validation, position lookup and cloning typed as MEMO.
 */
package com.melrolio.psom.billpayrq.reference;

import com.melrolio.sdom2.DataElement;

public interface MEMO
                 extends DataElement
{

   public String getValue();

   public MEMO setValue(String value);

   /**
    * Returns void, unlike the chaining setValue.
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
   public MEMO deepClone();
   public MEMO shallowClone();
}
