/*
 * Declares a String-valued data element that BANKACCTTO reaches through getACCTKEYElement. It
 * carries typed get and set methods, two validation styles, line and column getters, and clone
 * methods typed to ACCTKEY.
 */
package com.melrolio.psom.invstmtrs.reference;

import com.melrolio.sdom2.DataElement;
import com.melrolio.sdom2.ErrorHandler;
import com.melrolio.sdom2.Node;
import com.melrolio.sdom2.ValidationException;

public interface ACCTKEY extends DataElement
{
   String getValue();


   ACCTKEY setValue(String value);
   void setFromString(String valueString);

   void validate() throws ValidationException;
   void recursivelyValidate() throws ValidationException;
   /**
    * Unlike the no-argument forms, which may throw ValidationException, the ErrorHandler overloads
    * declare no checked exception.
    */
   void validate(ErrorHandler handler);
   void recursivelyValidate(ErrorHandler handler);

   int getLineNumber();
   int getColumnNumber();
   Node cloneNode(boolean recursive) throws CloneNotSupportedException;
   ACCTKEY deepClone();
   ACCTKEY shallowClone();

}
