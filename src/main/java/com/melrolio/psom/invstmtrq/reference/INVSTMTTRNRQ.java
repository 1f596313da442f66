/*
 * Declares a node type that holds a RequestTranInfo group and an INVSTMTRQ child, with typed
 * getters, setters, factory methods, XPath selection, validation and cloning.
 */
package com.melrolio.psom.invstmtrq.reference;

public interface INVSTMTTRNRQ
  extends com.melrolio.sdom2.Element
{
  public RequestTranInfo getRequestTranInfo(); 

  public INVSTMTRQ getINVSTMTRQ(); 

  /**
   * Setters return the INVSTMTTRNRQ type, so calls such as setRequestTranInfo(a).setINVSTMTRQ(b)
   * can be chained.
   */
  public INVSTMTTRNRQ setRequestTranInfo( RequestTranInfo element ); 

  public INVSTMTTRNRQ setINVSTMTRQ( INVSTMTRQ newValue ); 

  public RequestTranInfo createRequestTranInfo(); 

  public INVSTMTRQ createINVSTMTRQ(); 

  public com.melrolio.xpath.NodeSet selectNodes(String xPath ) throws java.text.ParseException; 

  public void validate() throws com.melrolio.sdom2.ValidationException; 
  public void recursivelyValidate() throws com.melrolio.sdom2.ValidationException;
  public void validate( com.melrolio.sdom2.ErrorHandler errorHandler); 
  public void recursivelyValidate( com.melrolio.sdom2.ErrorHandler errorHandler ); 

  public int getLineNumber(); 
  public int getColumnNumber(); 

  /**
   * Only cloneNode declares CloneNotSupportedException; deepClone and shallowClone declare none
   * and return INVSTMTTRNRQ directly.
   */
  public com.melrolio.sdom2.Node cloneNode(boolean deep) throws java.lang.CloneNotSupportedException;
  public INVSTMTTRNRQ deepClone();
  public INVSTMTTRNRQ shallowClone();
}
