/*
 * Declares a String-valued data element that Address exposes through getADDR1Element, next to
 * getADDR1 for the bare String.
 */
package com.melrolio.psom.invstmtrs.reference;

import com.melrolio.sdom2.DataElement;
import com.melrolio.sdom2.ErrorHandler;
import com.melrolio.sdom2.Node;
import com.melrolio.sdom2.ValidationException;

public interface ADDR1 extends DataElement
{
   String getValue();


   /**
    * Returns ADDR1 rather than void, so a set can be followed by further calls on the result.
    */
   ADDR1 setValue(String value);
   void setFromString(String valueString);

   void validate() throws ValidationException;
   void recursivelyValidate() throws ValidationException;
   void validate(ErrorHandler handler);
   void recursivelyValidate(ErrorHandler handler);

   int getLineNumber();
   int getColumnNumber();
   Node cloneNode(boolean recursive) throws CloneNotSupportedException;
   ADDR1 deepClone();
   ADDR1 shallowClone();

}
