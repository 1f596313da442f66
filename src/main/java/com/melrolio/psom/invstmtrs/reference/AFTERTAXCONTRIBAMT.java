/*
 * Declares a data element holding a double. setValue is declared to return AFTERTAXCONTRIBAMT, so
 * calls can chain, while setFromString takes text and returns nothing.
 */
package com.melrolio.psom.invstmtrs.reference;

import com.melrolio.sdom2.DataElement;
import com.melrolio.sdom2.ErrorHandler;
import com.melrolio.sdom2.Node;
import com.melrolio.sdom2.ValidationException;

public interface AFTERTAXCONTRIBAMT extends DataElement
{
   double getValue();


   AFTERTAXCONTRIBAMT setValue(double value);
   void setFromString(String valueString);

   /**
    * May throw ValidationException; the ErrorHandler overloads below declare no checked exception.
    */
   void validate() throws ValidationException;
   void recursivelyValidate() throws ValidationException;
   void validate(ErrorHandler handler);
   void recursivelyValidate(ErrorHandler handler);

   int getLineNumber();
   int getColumnNumber();
   Node cloneNode(boolean recursive) throws CloneNotSupportedException;
   AFTERTAXCONTRIBAMT deepClone();
   AFTERTAXCONTRIBAMT shallowClone();

}
