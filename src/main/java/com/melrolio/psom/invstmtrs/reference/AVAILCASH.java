/*
 * Declares a data element that holds a double. It has typed get and set methods, setting from
 * text, validation in two reporting styles, and cloning typed to AVAILCASH.
 */
package com.melrolio.psom.invstmtrs.reference;

import com.melrolio.sdom2.DataElement;
import com.melrolio.sdom2.ErrorHandler;
import com.melrolio.sdom2.Node;
import com.melrolio.sdom2.ValidationException;

public interface AVAILCASH extends DataElement
{
   double getValue();


   /**
    * Declared to return AVAILCASH, so calls on the result can follow.
    */
   AVAILCASH setValue(double value);
   void setFromString(String valueString);

   void validate() throws ValidationException;
   void recursivelyValidate() throws ValidationException;
   void validate(ErrorHandler handler);
   void recursivelyValidate(ErrorHandler handler);

   int getLineNumber();
   int getColumnNumber();
   Node cloneNode(boolean recursive) throws CloneNotSupportedException;
   AVAILCASH deepClone();
   AVAILCASH shallowClone();

}
