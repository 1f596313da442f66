/*
 * Declares a data element holding a BooleanType value; setValue takes that type and returns
 * REFRESH for chaining, while setFromString takes the value as a String instead.
 */
package com.melrolio.psom.invstmtrq.reference;

public interface REFRESH
  extends com.melrolio.sdom2.DataElement
{
  public com.melrolio.ofx.types.BooleanType getValue(); 
  public REFRESH setValue( com.melrolio.ofx.types.BooleanType newValue ); 
  public void setFromString( String text ); 


  /**
   * Overloads taking an ErrorHandler declare no checked exception, unlike the plain ones.
   */
  public void validate() throws com.melrolio.sdom2.ValidationException; 
  public void recursivelyValidate() throws com.melrolio.sdom2.ValidationException;
  public void validate( com.melrolio.sdom2.ErrorHandler errorHandler); 
  public void recursivelyValidate( com.melrolio.sdom2.ErrorHandler errorHandler ); 

  public int getLineNumber(); 
  public int getColumnNumber(); 

  public com.melrolio.sdom2.Node cloneNode(boolean deep) throws java.lang.CloneNotSupportedException;
  public REFRESH deepClone();
  public REFRESH shallowClone();
}
