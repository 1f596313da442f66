/*
 * Pairs a ResponseTranInfo group with one CHALLENGERS child, with get, set and create methods for
 * each, and is itself the CHALLENGETRNRS child of SIGNONMSGSRSV1. Unlike the leaf elements, its
 * setters take element objects rather than Strings.
 */
package com.melrolio.psom.signonrs.reference;

import com.melrolio.sdom2.Element;
import com.melrolio.sdom2.ErrorHandler;
import com.melrolio.sdom2.Node;
import com.melrolio.sdom2.ValidationException;
import com.melrolio.xpath.NodeSet;

import java.text.ParseException;

public interface CHALLENGETRNRS extends Element {


  public ResponseTranInfo getResponseTranInfo();

  public CHALLENGERS getCHALLENGERS();


  public CHALLENGETRNRS setResponseTranInfo( ResponseTranInfo value );

  public CHALLENGETRNRS setCHALLENGERS( CHALLENGERS value );


  /**
   * Both create methods return typed instances, but nothing here says the result is attached, so
   * pass it to the matching setter when it must become the child.
   */
  public ResponseTranInfo createResponseTranInfo();

  public CHALLENGERS createCHALLENGERS();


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

  public CHALLENGETRNRS deepClone();

  public CHALLENGETRNRS shallowClone();
}
