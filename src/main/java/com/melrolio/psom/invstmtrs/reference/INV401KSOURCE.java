/*
 * Declares a single-value INV401KSOURCE data element holding a String. setValue returns the
 * element so calls chain, setFromString returns void, and validation comes in throwing and
 * ErrorHandler forms next to deep and shallow clones typed as INV401KSOURCE.
 */
package com.melrolio.psom.invstmtrs.reference;

import com.melrolio.sdom2.DataElement;
import com.melrolio.sdom2.ErrorHandler;
import com.melrolio.sdom2.Node;
import com.melrolio.sdom2.ValidationException;

public interface INV401KSOURCE
   extends DataElement
{
   public String getValue();
   public INV401KSOURCE setValue(String value);
   public void setFromString(String value);
   public void validate() throws ValidationException;
   public void recursivelyValidate() throws ValidationException;
   public void validate(ErrorHandler errorHandler);
   public void recursivelyValidate(ErrorHandler errorHandler);
   public int getLineNumber();
   public int getColumnNumber();
   public Node cloneNode(boolean deep) throws CloneNotSupportedException;
   public INV401KSOURCE deepClone();
   public INV401KSOURCE shallowClone();
}
