/*
 * Declares a double-valued data element with get, set and text-based setting. Validation either
 * throws ValidationException or takes an ErrorHandler.
 */
package com.melrolio.psom.invstmtrs.reference;

import com.melrolio.sdom2.DataElement;
import com.melrolio.sdom2.ErrorHandler;
import com.melrolio.sdom2.Node;
import com.melrolio.sdom2.ValidationException;

public interface AVGCOSTBASIS extends DataElement
{
   double getValue();


   AVGCOSTBASIS setValue(double value);
   void setFromString(String valueString);

   void validate() throws ValidationException;
   void recursivelyValidate() throws ValidationException;
   void validate(ErrorHandler handler);
   void recursivelyValidate(ErrorHandler handler);

   int getLineNumber();
   int getColumnNumber();
   /**
    * deepClone and shallowClone give an AVGCOSTBASIS directly, without this method's cast or
    * checked exception.
    */
   Node cloneNode(boolean recursive) throws CloneNotSupportedException;
   AVGCOSTBASIS deepClone();
   AVGCOSTBASIS shallowClone();

}
