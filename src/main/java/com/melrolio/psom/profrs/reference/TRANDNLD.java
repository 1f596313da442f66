package com.melrolio.psom.profrs.reference;

import com.melrolio.ofx.types.BooleanType;
import com.melrolio.sdom2.DataElement;
import com.melrolio.sdom2.ErrorHandler;
import com.melrolio.sdom2.Node;
import com.melrolio.sdom2.ValidationException;

/**
* 
*           If status==true, indicates that the FI is permitted to
*           download transfers.  If the element is not included or
*           status==false, the FI is not the source of transfer records.
*          
*          
*/
public interface TRANDNLD extends DataElement {
  
  /**
   * A missing element and false both mean the FI is not the source of transfer records, so absence
   * must not be read as unknown.
   */
  public BooleanType getValue();
  
  
  public TRANDNLD setValue(BooleanType value);
  
  
  /**
   * Parses text into the BooleanType that getValue returns.
   */
  public void setFromString(String string);
  
  public void validate() throws ValidationException;
  
  public void recursivelyValidate() throws ValidationException;
  
  public void validate( ErrorHandler errorHandler);
  
  public void recursivelyValidate( ErrorHandler errorHandler);
  
  public int getLineNumber();
  
  public int getColumnNumber();
  
  public Node cloneNode(boolean deep)  throws CloneNotSupportedException;
  
  
  public TRANDNLD deepClone();
  
  
  public TRANDNLD shallowClone();
}
