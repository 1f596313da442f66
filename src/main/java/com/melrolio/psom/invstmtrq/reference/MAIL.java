/*
 * Declares an element type with eight child values, each exposed two ways: a plain getter returns
 * the value as a String, DateTimeType or BooleanType, and an Element getter returns the typed
 * child node. Setters take the plain value and return MAIL, so they can be chained.
 */
package com.melrolio.psom.invstmtrq.reference;

public interface MAIL
  extends com.melrolio.sdom2.Element
{
  public String getUSERID(); 

  public com.melrolio.ofx.types.DateTimeType getDTCREATED(); 

  public String getFROM(); 

  public String getTO(); 

  public String getSUBJECT(); 

  public String getMSGBODY(); 

  public com.melrolio.ofx.types.BooleanType getINCIMAGES(); 

  public com.melrolio.ofx.types.BooleanType getUSEHTML(); 

  public USERID getUSERIDElement(); 

  public DTCREATED getDTCREATEDElement(); 

  public FROM getFROMElement(); 

  public TO getTOElement(); 

  public SUBJECT getSUBJECTElement(); 

  public MSGBODY getMSGBODYElement(); 

  public INCIMAGES getINCIMAGESElement(); 

  public USEHTML getUSEHTMLElement(); 

  /**
   * Setters take the plain value rather than a child node, and no create method exists for these
   * children, unlike the group types.
   */
  public MAIL setUSERID( String simpleValue ); 

  public MAIL setDTCREATED( com.melrolio.ofx.types.DateTimeType simpleValue ); 

  public MAIL setFROM( String simpleValue ); 

  public MAIL setTO( String simpleValue ); 

  public MAIL setSUBJECT( String simpleValue ); 

  public MAIL setMSGBODY( String simpleValue ); 

  public MAIL setINCIMAGES( com.melrolio.ofx.types.BooleanType value ); 

  public MAIL setUSEHTML( com.melrolio.ofx.types.BooleanType value ); 

  public com.melrolio.xpath.NodeSet selectNodes(String xPath ) throws java.text.ParseException; 

  /**
   * The no-argument validate methods throw ValidationException; the ErrorHandler overloads declare
   * no checked exception, so a caller passing a handler need not catch it.
   */
  public void validate() throws com.melrolio.sdom2.ValidationException; 
  public void recursivelyValidate() throws com.melrolio.sdom2.ValidationException;
  public void validate( com.melrolio.sdom2.ErrorHandler errorHandler); 
  public void recursivelyValidate( com.melrolio.sdom2.ErrorHandler errorHandler ); 

  public int getLineNumber(); 
  public int getColumnNumber(); 

  public com.melrolio.sdom2.Node cloneNode(boolean deep) throws java.lang.CloneNotSupportedException;
  public MAIL deepClone();
  public MAIL shallowClone();
}
