/*
 * Declares a String-valued data element that BANKACCTTO returns from getBRANCHIDElement.
 */
package com.melrolio.psom.invstmtrs.reference;

import com.melrolio.sdom2.DataElement;
import com.melrolio.sdom2.ErrorHandler;
import com.melrolio.sdom2.Node;
import com.melrolio.sdom2.ValidationException;

public interface BRANCHID extends DataElement
{
   String getValue();


   BRANCHID setValue(String value);
   void setFromString(String valueString);

   /**
    * Signals problems by throwing ValidationException; the ErrorHandler overload declares no
    * checked exception.
    */
   void validate() throws ValidationException;
   void recursivelyValidate() throws ValidationException;
   void validate(ErrorHandler handler);
   void recursivelyValidate(ErrorHandler handler);

   int getLineNumber();
   int getColumnNumber();
   Node cloneNode(boolean recursive) throws CloneNotSupportedException;
   BRANCHID deepClone();
   BRANCHID shallowClone();

}
