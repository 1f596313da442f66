/*
 * Element holding three String children, CODE, SEVERITY and MESSAGE, each readable as text or as
 * its leaf element and written as text. STATUS appears in SONRS and in ResponseTranInfo, and both
 * declare a createSTATUS.
 */
package com.melrolio.psom.signonrs.reference;

import com.melrolio.sdom2.Element;
import com.melrolio.sdom2.ErrorHandler;
import com.melrolio.sdom2.Node;
import com.melrolio.sdom2.ValidationException;
import com.melrolio.xpath.NodeSet;

import java.text.ParseException;

public interface STATUS extends Element {


  public String getCODE();

  public String getSEVERITY();

  public String getMESSAGE();

  public CODE getCODEElement();

  public SEVERITY getSEVERITYElement();

  public MESSAGE getMESSAGEElement();


  /**
   * No create methods exist for CODE, SEVERITY or MESSAGE here; these String setters fill them,
   * and Factory supplies standalone instances.
   */
  public STATUS setCODE( String value );

  public STATUS setSEVERITY( String value );

  public STATUS setMESSAGE( String value );


  public NodeSet selectNodes( String xPath )
    throws ParseException;

  public void validate()
    throws ValidationException;

  public void recursivelyValidate()
    throws ValidationException;

  public void validate( ErrorHandler errorHandler );

  public void recursivelyValidate( ErrorHandler errorHandler );


  public int getLineNumber();

  public int getColumnNumber();

  public Node cloneNode( boolean deep )
    throws CloneNotSupportedException;

  public STATUS deepClone();

  public STATUS shallowClone();
}
