/*
 * Declares a leaf data element whose value is a BooleanType rather than a String, although
 * setFromString still takes text. setValue returns TOKENONLY, and the element also offers
 * validation with or without an ErrorHandler, the source line and column, and deep and shallow
 * clones typed as TOKENONLY.
 */
package com.melrolio.psom.signuprq.reference;

public interface TOKENONLY
  extends com.melrolio.sdom2.DataElement
{
  public com.melrolio.ofx.types.BooleanType getValue(); 
  public TOKENONLY setValue( com.melrolio.ofx.types.BooleanType newValue ); 
  public void setFromString( String text ); 


  public void validate() throws com.melrolio.sdom2.ValidationException; 
  public void recursivelyValidate() throws com.melrolio.sdom2.ValidationException;
  public void validate( com.melrolio.sdom2.ErrorHandler errorHandler); 
  public void recursivelyValidate( com.melrolio.sdom2.ErrorHandler errorHandler ); 

  public int getLineNumber(); 
  public int getColumnNumber(); 

  public com.melrolio.sdom2.Node cloneNode(boolean deep) throws java.lang.CloneNotSupportedException;
  public TOKENONLY deepClone();
  public TOKENONLY shallowClone();
}
