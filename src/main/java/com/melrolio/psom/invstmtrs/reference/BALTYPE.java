/*
 * Declares a String-valued data element that BAL returns from getBALTYPEElement, while BAL's
 * getBALTYPE gives only the String.
 */
package com.melrolio.psom.invstmtrs.reference;

import com.melrolio.sdom2.DataElement;
import com.melrolio.sdom2.ErrorHandler;
import com.melrolio.sdom2.Node;
import com.melrolio.sdom2.ValidationException;

public interface BALTYPE extends DataElement
{
   String getValue();


   BALTYPE setValue(String value);
   void setFromString(String valueString);

   void validate() throws ValidationException;
   void recursivelyValidate() throws ValidationException;
   void validate(ErrorHandler handler);
   void recursivelyValidate(ErrorHandler handler);

   int getLineNumber();
   int getColumnNumber();
   /**
    * Returns Node and may throw CloneNotSupportedException, unlike the typed clone methods.
    */
   Node cloneNode(boolean recursive) throws CloneNotSupportedException;
   BALTYPE deepClone();
   BALTYPE shallowClone();

}
