/*
 * Declares a String-valued data element that AdditionalAddress returns from getADDR3Element.
 */
package com.melrolio.psom.invstmtrs.reference;

import com.melrolio.sdom2.DataElement;
import com.melrolio.sdom2.ErrorHandler;
import com.melrolio.sdom2.Node;
import com.melrolio.sdom2.ValidationException;

public interface ADDR3 extends DataElement
{
   String getValue();


   ADDR3 setValue(String value);
   void setFromString(String valueString);

   void validate() throws ValidationException;
   void recursivelyValidate() throws ValidationException;
   void validate(ErrorHandler handler);
   void recursivelyValidate(ErrorHandler handler);

   int getLineNumber();
   int getColumnNumber();
   /**
    * Declared with CloneNotSupportedException and a Node result; the two typed clone methods below
    * avoid both.
    */
   Node cloneNode(boolean recursive) throws CloneNotSupportedException;
   ADDR3 deepClone();
   ADDR3 shallowClone();

}
