/*
 * Declares a double-valued data element with typed get and set methods, parsing from a String, and
 * two validation styles. The clone methods return AFTERTAXCONTRIBPCT.
 */
package com.melrolio.psom.invstmtrs.reference;

import com.melrolio.sdom2.DataElement;
import com.melrolio.sdom2.ErrorHandler;
import com.melrolio.sdom2.Node;
import com.melrolio.sdom2.ValidationException;

public interface AFTERTAXCONTRIBPCT extends DataElement
{
   double getValue();


   AFTERTAXCONTRIBPCT setValue(double value);
   void setFromString(String valueString);

   void validate() throws ValidationException;
   void recursivelyValidate() throws ValidationException;
   void validate(ErrorHandler handler);
   void recursivelyValidate(ErrorHandler handler);

   int getLineNumber();
   int getColumnNumber();
   /**
    * Returns the general Node and may throw CloneNotSupportedException, unlike deepClone and
    * shallowClone.
    */
   Node cloneNode(boolean recursive) throws CloneNotSupportedException;
   AFTERTAXCONTRIBPCT deepClone();
   AFTERTAXCONTRIBPCT shallowClone();

}
