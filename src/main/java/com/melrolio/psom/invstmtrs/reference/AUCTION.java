/*
 * Declares a data element whose value is the library's BooleanType rather than a primitive
 * boolean. Both getValue and setValue use that type, and setFromString accepts text.
 */
package com.melrolio.psom.invstmtrs.reference;

import com.melrolio.ofx.types.BooleanType;
import com.melrolio.sdom2.DataElement;
import com.melrolio.sdom2.ErrorHandler;
import com.melrolio.sdom2.Node;
import com.melrolio.sdom2.ValidationException;

public interface AUCTION extends DataElement
{
   BooleanType getValue();


   AUCTION setValue(BooleanType value);
   /**
    * The only setter here that takes a String; setValue needs a BooleanType.
    */
   void setFromString(String valueString);

   void validate() throws ValidationException;
   void recursivelyValidate() throws ValidationException;
   void validate(ErrorHandler handler);
   void recursivelyValidate(ErrorHandler handler);

   int getLineNumber();
   int getColumnNumber();
   Node cloneNode(boolean recursive) throws CloneNotSupportedException;
   AUCTION deepClone();
   AUCTION shallowClone();

}
