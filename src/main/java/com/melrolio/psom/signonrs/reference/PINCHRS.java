/*
 * Element with two children of different value types: USERID as a String and DTCHANGED as a
 * DateTimeType. Each can be read as a value or as its element. It sits under PINCHTRNRS, beside a
 * ResponseTranInfo.
 */
package com.melrolio.psom.signonrs.reference;

import com.melrolio.ofx.types.DateTimeType;
import com.melrolio.sdom2.Element;
import com.melrolio.sdom2.ErrorHandler;
import com.melrolio.sdom2.Node;
import com.melrolio.sdom2.ValidationException;
import com.melrolio.xpath.NodeSet;

import java.text.ParseException;

public interface PINCHRS extends Element {


  public String getUSERID();

  public DateTimeType getDTCHANGED();

  public USERID getUSERIDElement();

  public DTCHANGED getDTCHANGEDElement();


  public PINCHRS setUSERID( String value );

  /**
   * setDTCHANGED takes a DateTimeType directly, so a caller holding one need not format it as text
   * for DTCHANGED.setFromString.
   */
  public PINCHRS setDTCHANGED( DateTimeType value );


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

  public PINCHRS deepClone();

  public PINCHRS shallowClone();
}
