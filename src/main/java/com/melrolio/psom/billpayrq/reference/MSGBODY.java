/*
 * Declares a data element holding the String body of a message. It has a chaining setter, a text
 * setter, throwing and handler-based validation, position lookup and cloning typed as MSGBODY.
 */
package com.melrolio.psom.billpayrq.reference;

import com.melrolio.sdom2.DataElement;

public interface MSGBODY
                 extends DataElement
{

   public String getValue();

   public MSGBODY setValue(String value);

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
   public MSGBODY deepClone();
   public MSGBODY shallowClone();
}
