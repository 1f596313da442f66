/*
 * Declares a double-valued data element with typed get and set, setting from a String, validation
 * by exception or ErrorHandler, and clone methods typed to BASEMATCHPCT.
 */
package com.melrolio.psom.invstmtrs.reference;

import com.melrolio.sdom2.DataElement;
import com.melrolio.sdom2.ErrorHandler;
import com.melrolio.sdom2.Node;
import com.melrolio.sdom2.ValidationException;

public interface BASEMATCHPCT extends DataElement
{
   double getValue();


   BASEMATCHPCT setValue(double value);
   void setFromString(String valueString);

   void validate() throws ValidationException;
   void recursivelyValidate() throws ValidationException;
   void validate(ErrorHandler handler);
   void recursivelyValidate(ErrorHandler handler);

   int getLineNumber();
   int getColumnNumber();
   /**
    * Returns Node and may throw CloneNotSupportedException, unlike deepClone and shallowClone.
    */
   Node cloneNode(boolean recursive) throws CloneNotSupportedException;
   BASEMATCHPCT deepClone();
   BASEMATCHPCT shallowClone();

}
