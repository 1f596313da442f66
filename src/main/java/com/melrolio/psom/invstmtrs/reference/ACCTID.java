/*
 * Declares a String-valued data element. BANKACCTTO hands it out through getACCTIDElement, while
 * its getACCTID gives back only the bare String.
 */
package com.melrolio.psom.invstmtrs.reference;

import com.melrolio.sdom2.DataElement;
import com.melrolio.sdom2.ErrorHandler;
import com.melrolio.sdom2.Node;
import com.melrolio.sdom2.ValidationException;

public interface ACCTID extends DataElement
{
   String getValue();


   /**
    * Declared to return ACCTID, so further calls can be made on the result; setFromString returns
    * void and cannot be chained that way.
    */
   ACCTID setValue(String value);
   void setFromString(String valueString);

   void validate() throws ValidationException;
   void recursivelyValidate() throws ValidationException;
   void validate(ErrorHandler handler);
   void recursivelyValidate(ErrorHandler handler);

   int getLineNumber();
   int getColumnNumber();
   Node cloneNode(boolean recursive) throws CloneNotSupportedException;
   ACCTID deepClone();
   ACCTID shallowClone();

}
