/*
 * Declares a data element holding a String amount value. It has a chaining setValue and a void
 * setFromString, throwing and handler-based validation, line and column lookup, and clones typed
 * as LITMAMT.
 */
package com.melrolio.psom.billpayrq.reference;

import com.melrolio.sdom2.DataElement;

public interface LITMAMT
                 extends DataElement
{

   public String getValue();

   public LITMAMT setValue(String value);

   public void setFromString(String value);

   public void validate()
      throws com.melrolio.sdom2.ValidationException;
   public void recursivelyValidate()
      throws com.melrolio.sdom2.ValidationException;
   public void validate(com.melrolio.sdom2.ErrorHandler handler);
   public void recursivelyValidate(com.melrolio.sdom2.ErrorHandler handler);

   public int getLineNumber();
   public int getColumnNumber();

   /**
    * Only the Node-typed cloneNode declares CloneNotSupportedException.
    */
   public com.melrolio.sdom2.Node cloneNode(boolean deep)
      throws CloneNotSupportedException;
   public LITMAMT deepClone();
   public LITMAMT shallowClone();
}
