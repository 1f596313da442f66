/*
 * Pairs a ResponseTranInfo group with one PINCHRS child and is the PINCHTRNRS child of
 * SIGNONMSGSRSV1. It mirrors CHALLENGETRNRS, with PINCHRS in place of CHALLENGERS, and its setters
 * take element objects and return PINCHTRNRS.
 */
package com.melrolio.psom.signonrs.reference;

import com.melrolio.sdom2.Element;
import com.melrolio.sdom2.ErrorHandler;
import com.melrolio.sdom2.Node;
import com.melrolio.sdom2.ValidationException;
import com.melrolio.xpath.NodeSet;

import java.text.ParseException;

public interface PINCHTRNRS extends Element {


  public ResponseTranInfo getResponseTranInfo();

  public PINCHRS getPINCHRS();


  public PINCHTRNRS setResponseTranInfo( ResponseTranInfo value );

  public PINCHTRNRS setPINCHRS( PINCHRS value );


  /**
   * Factory declares no create method for ResponseTranInfo, so this method and its CHALLENGETRNRS
   * counterpart are the shown ways to get one.
   */
  public ResponseTranInfo createResponseTranInfo();

  public PINCHRS createPINCHRS();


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

  public PINCHTRNRS deepClone();

  public PINCHTRNRS shallowClone();
}
