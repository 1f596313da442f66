/*
 * Declares a data element holding a single String value, with validation, position and cloning
 * from the DataElement contract.
 */
package com.melrolio.psom.billpayrq.reference;

import com.melrolio.sdom2.DataElement;
import com.melrolio.sdom2.ErrorHandler;
import com.melrolio.sdom2.Node;
import com.melrolio.sdom2.ValidationException;

public interface POSTALCODE
  extends DataElement
{
  String getValue();
  
  POSTALCODE setValue(String pValue);
  
  /**
   * Takes the same String type as setValue but returns void, so, unlike setValue, it cannot be
   * chained.
   */
  void setFromString(String pValue);
  
  void validate()
    throws ValidationException;
  
  void recursivelyValidate()
    throws ValidationException;
  
  void validate(ErrorHandler handler);
  
  void recursivelyValidate(ErrorHandler handler);
  
  int getLineNumber();
  
  int getColumnNumber();
  
  Node cloneNode(boolean pDeep)
    throws CloneNotSupportedException;
    
  POSTALCODE deepClone();
  
  POSTALCODE shallowClone();
}
