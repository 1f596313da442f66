/*
 * Holds one BooleanType value as a data element, with typed access, text input, validation and
 * cloning.
 */
package com.melrolio.psom.profrs.reference;

import com.melrolio.ofx.types.BooleanType;
import com.melrolio.sdom2.DataElement;
import com.melrolio.sdom2.ErrorHandler;
import com.melrolio.sdom2.Node;
import com.melrolio.sdom2.ValidationException;

public interface PMTBYPAYEEID extends DataElement
{
  BooleanType getValue();

  PMTBYPAYEEID setValue(BooleanType value);

  void setFromString(String str);

  public void validate() throws ValidationException;

  public void recursivelyValidate() throws ValidationException;

  public void validate(ErrorHandler eh);

  public void recursivelyValidate(ErrorHandler eh);

  public int getLineNumber();

  public int getColumnNumber();

  /**
   * Only cloneNode declares CloneNotSupportedException and returns a general Node; the two typed
   * clone methods return PMTBYPAYEEID.
   */
  public Node cloneNode(boolean recursive) throws CloneNotSupportedException;

  public PMTBYPAYEEID deepClone();

  public PMTBYPAYEEID shallowClone();
}
