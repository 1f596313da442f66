/*
 * Declares a data element whose value is a String. It has typed get and set methods, setting from
 * text, validation in two reporting styles, and clone methods typed to BROKERCONTACTINFO.
 */
package com.melrolio.psom.invstmtrs.reference;

import com.melrolio.sdom2.DataElement;
import com.melrolio.sdom2.ErrorHandler;
import com.melrolio.sdom2.Node;
import com.melrolio.sdom2.ValidationException;

public interface BROKERCONTACTINFO extends DataElement
{
   String getValue();


   /**
    * Declared to return BROKERCONTACTINFO, so further calls can follow on the result.
    */
   BROKERCONTACTINFO setValue(String value);
   void setFromString(String valueString);

   void validate() throws ValidationException;
   void recursivelyValidate() throws ValidationException;
   void validate(ErrorHandler handler);
   void recursivelyValidate(ErrorHandler handler);

   int getLineNumber();
   int getColumnNumber();
   Node cloneNode(boolean recursive) throws CloneNotSupportedException;
   BROKERCONTACTINFO deepClone();
   BROKERCONTACTINFO shallowClone();

}
