/*
 * Declares a single-value INITIALLOANBAL data element holding a double. setValue takes a double
 * and returns the element for chaining, while setFromString accepts text and returns void,
 * alongside validation overloads and typed clone methods.
 */
package com.melrolio.psom.invstmtrs.reference;

import com.melrolio.sdom2.DataElement;
import com.melrolio.sdom2.ErrorHandler;
import com.melrolio.sdom2.Node;
import com.melrolio.sdom2.ValidationException;

public interface INITIALLOANBAL
   extends DataElement
{
   public double getValue();
   public INITIALLOANBAL setValue(double value);
   public void setFromString(String value);
   public void validate() throws ValidationException;
   public void recursivelyValidate() throws ValidationException;
   public void validate(ErrorHandler errorHandler);
   public void recursivelyValidate(ErrorHandler errorHandler);
   public int getLineNumber();
   public int getColumnNumber();
   public Node cloneNode(boolean deep) throws CloneNotSupportedException;
   public INITIALLOANBAL deepClone();
   public INITIALLOANBAL shallowClone();
}
