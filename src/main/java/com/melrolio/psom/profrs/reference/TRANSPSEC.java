package com.melrolio.psom.profrs.reference;

import com.melrolio.ofx.types.BooleanType;
import com.melrolio.sdom2.DataElement;
import com.melrolio.sdom2.ErrorHandler;
import com.melrolio.sdom2.Node;
import com.melrolio.sdom2.ValidationException;

/**
* 
*           Media sent by the FI is encrypted
*           
*           If status==true, indicates that media
*           received from the FI MUST be encrypted.  Otherwise, banking
*           transaction information or login information is not encrypted
*           (but may be signed).
*          
*          
*/
public interface TRANSPSEC extends DataElement {
  
  /**
   * True means media from the FI must be encrypted; any other value allows unencrypted transaction
   * or login data, which may still be signed.
   */
  public BooleanType getValue();
  
  
  /**
   * Takes a BooleanType rather than a primitive boolean; setFromString is the text route.
   */
  public TRANSPSEC setValue(BooleanType value);
  
  
  public void setFromString(String string);
  
  public void validate() throws ValidationException;
  
  public void recursivelyValidate() throws ValidationException;
  
  public void validate( ErrorHandler errorHandler);
  
  public void recursivelyValidate( ErrorHandler errorHandler);
  
  public int getLineNumber();
  
  public int getColumnNumber();
  
  public Node cloneNode(boolean deep)  throws CloneNotSupportedException;
  
  
  public TRANSPSEC deepClone();
  
  
  public TRANSPSEC shallowClone();
}
