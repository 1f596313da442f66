/*
 * Declares a String-valued data element with get and set, text-based setting, validation by
 * exception or ErrorHandler, and typed clone methods.
 */
package com.melrolio.psom.invstmtrs.reference;

import com.melrolio.sdom2.DataElement;
import com.melrolio.sdom2.ErrorHandler;
import com.melrolio.sdom2.Node;
import com.melrolio.sdom2.ValidationException;

public interface BROKERID extends DataElement
{
   String getValue();


   BROKERID setValue(String value);
   void setFromString(String valueString);

   void validate() throws ValidationException;
   void recursivelyValidate() throws ValidationException;
   void validate(ErrorHandler handler);
   void recursivelyValidate(ErrorHandler handler);

   int getLineNumber();
   int getColumnNumber();
   /**
    * Returns Node and may throw CloneNotSupportedException; deepClone and shallowClone return
    * BROKERID.
    */
   Node cloneNode(boolean recursive) throws CloneNotSupportedException;
   BROKERID deepClone();
   BROKERID shallowClone();

}
