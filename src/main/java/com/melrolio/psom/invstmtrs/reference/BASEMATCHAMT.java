/*
 * Declares a data element holding a double, with typed get and set, setting from text, two
 * validation styles, and cloning typed to BASEMATCHAMT.
 */
package com.melrolio.psom.invstmtrs.reference;

import com.melrolio.sdom2.DataElement;
import com.melrolio.sdom2.ErrorHandler;
import com.melrolio.sdom2.Node;
import com.melrolio.sdom2.ValidationException;

public interface BASEMATCHAMT extends DataElement
{
   double getValue();


   /**
    * Takes a double; setFromString is the text-based way in.
    */
   BASEMATCHAMT setValue(double value);
   void setFromString(String valueString);

   void validate() throws ValidationException;
   void recursivelyValidate() throws ValidationException;
   void validate(ErrorHandler handler);
   void recursivelyValidate(ErrorHandler handler);

   int getLineNumber();
   int getColumnNumber();
   Node cloneNode(boolean recursive) throws CloneNotSupportedException;
   BASEMATCHAMT deepClone();
   BASEMATCHAMT shallowClone();

}
