/*
 * Declares a group exposing three children: TOKEN as a String, and TOKENONLY and REFRESH as
 * BooleanType. Each can be read as a plain value or as its element. Setters take plain values and
 * return SyncTokenOption, and selectNodes may throw java.text.ParseException.
 */
package com.melrolio.psom.signuprq.reference;

public interface SyncTokenOption
  extends com.melrolio.sdom2.ElementGroup
{
  public String getTOKEN(); 

  public com.melrolio.ofx.types.BooleanType getTOKENONLY(); 

  public com.melrolio.ofx.types.BooleanType getREFRESH(); 

  public TOKEN getTOKENElement(); 

  public TOKENONLY getTOKENONLYElement(); 

  public REFRESH getREFRESHElement(); 

  public SyncTokenOption setTOKEN( String simpleValue ); 

  public SyncTokenOption setTOKENONLY( com.melrolio.ofx.types.BooleanType value ); 

  public SyncTokenOption setREFRESH( com.melrolio.ofx.types.BooleanType value ); 

  public com.melrolio.xpath.NodeSet selectNodes(String xPath ) throws java.text.ParseException; 
}
