/*
 * Declares a single-value INCOMETYPE data element holding a String, with a chaining setValue that
 * returns the element and a setFromString variant that returns void, plus validation in throwing
 * and ErrorHandler forms and deep and shallow clones typed as INCOMETYPE.
 */
package com.melrolio.psom.invstmtrs.reference;

import com.melrolio.sdom2.DataElement;
import com.melrolio.sdom2.ErrorHandler;
import com.melrolio.sdom2.Node;
import com.melrolio.sdom2.ValidationException;

public interface INCOMETYPE
   extends DataElement
{
   public String getValue();
   public INCOMETYPE setValue(String value);
   public void setFromString(String value);
   public void validate() throws ValidationException;
   public void recursivelyValidate() throws ValidationException;
   public void validate(ErrorHandler errorHandler);
   public void recursivelyValidate(ErrorHandler errorHandler);
   public int getLineNumber();
   public int getColumnNumber();
   public Node cloneNode(boolean deep) throws CloneNotSupportedException;
   public INCOMETYPE deepClone();
   public INCOMETYPE shallowClone();
}
