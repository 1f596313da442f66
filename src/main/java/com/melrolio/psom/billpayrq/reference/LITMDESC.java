/*
 * Declares a data element holding a String description. It has a chaining setValue and a void
 * setFromString, throwing and handler-based validation, line and column lookup, and clones typed
 * as LITMDESC.
 */
package com.melrolio.psom.billpayrq.reference;

import com.melrolio.sdom2.DataElement;

public interface LITMDESC
                 extends DataElement
{

   public String getValue();

   public LITMDESC setValue(String value);

   public void setFromString(String value);

   public void validate()
      throws com.melrolio.sdom2.ValidationException;
   public void recursivelyValidate()
      throws com.melrolio.sdom2.ValidationException;
   /**
    * The ErrorHandler overloads declare no checked exception, unlike the no-argument ones that
    * declare ValidationException.
    */
   public void validate(com.melrolio.sdom2.ErrorHandler handler);
   public void recursivelyValidate(com.melrolio.sdom2.ErrorHandler handler);

   public int getLineNumber();
   public int getColumnNumber();

   public com.melrolio.sdom2.Node cloneNode(boolean deep)
      throws CloneNotSupportedException;
   public LITMDESC deepClone();
   public LITMDESC shallowClone();
}
