/*
 * Declares a data element whose value is a double. It has typed get and set methods, setting from
 * text, validation by exception or ErrorHandler, and cloning.
 */
package com.melrolio.psom.invstmtrs.reference;

import com.melrolio.sdom2.DataElement;
import com.melrolio.sdom2.ErrorHandler;
import com.melrolio.sdom2.Node;
import com.melrolio.sdom2.ValidationException;

public interface AFTERTAX extends DataElement
{
   double getValue();


   AFTERTAX setValue(double value);
   /**
    * Takes text rather than a double; how the string becomes a number lies with the implementing
    * class.
    */
   void setFromString(String valueString);

   void validate() throws ValidationException;
   void recursivelyValidate() throws ValidationException;
   void validate(ErrorHandler handler);
   void recursivelyValidate(ErrorHandler handler);

   int getLineNumber();
   int getColumnNumber();
   Node cloneNode(boolean recursive) throws CloneNotSupportedException;
   AFTERTAX deepClone();
   AFTERTAX shallowClone();

}
