/*
 * Declares a String-valued data element that BANKACCTTO returns from getACCTTYPEElement. Its value
 * is set either from a String with setValue or through setFromString.
 */
package com.melrolio.psom.invstmtrs.reference;

import com.melrolio.sdom2.DataElement;
import com.melrolio.sdom2.ErrorHandler;
import com.melrolio.sdom2.Node;
import com.melrolio.sdom2.ValidationException;

public interface ACCTTYPE extends DataElement
{
   String getValue();


   ACCTTYPE setValue(String value);
   void setFromString(String valueString);

   void validate() throws ValidationException;
   void recursivelyValidate() throws ValidationException;
   void validate(ErrorHandler handler);
   void recursivelyValidate(ErrorHandler handler);

   int getLineNumber();
   int getColumnNumber();
   /**
    * Callers wanting an ACCTTYPE without a cast or checked exception can use deepClone or
    * shallowClone instead.
    */
   Node cloneNode(boolean recursive) throws CloneNotSupportedException;
   ACCTTYPE deepClone();
   ACCTTYPE shallowClone();

}
