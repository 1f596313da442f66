/*
 * Declares a String-valued leaf data element with getValue, a setValue that returns TRNUID and a
 * void setFromString. It adds validate and recursivelyValidate in both a throwing form and an
 * ErrorHandler form, line and column lookup, and cloneNode alongside deepClone and shallowClone
 * typed as TRNUID.
 */
package com.melrolio.psom.signuprq.reference;

public interface TRNUID
  extends com.melrolio.sdom2.DataElement
{
  public String getValue(); 
  public TRNUID setValue( String newValue ); 
  public void setFromString( String text ); 


  public void validate() throws com.melrolio.sdom2.ValidationException; 
  public void recursivelyValidate() throws com.melrolio.sdom2.ValidationException;
  public void validate( com.melrolio.sdom2.ErrorHandler errorHandler); 
  public void recursivelyValidate( com.melrolio.sdom2.ErrorHandler errorHandler ); 

  public int getLineNumber(); 
  public int getColumnNumber(); 

  public com.melrolio.sdom2.Node cloneNode(boolean deep) throws java.lang.CloneNotSupportedException;
  public TRNUID deepClone();
  public TRNUID shallowClone();
}
