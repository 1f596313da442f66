/*
 * Top element of the tree these interfaces describe, with three child slots: SONRS, PINCHTRNRS and
 * CHALLENGETRNRS, each with get, set and create. Below them, SONRS carries STATUS and FI.
 * PINCHTRNRS pairs a ResponseTranInfo with PINCHRS, and CHALLENGETRNRS pairs one with CHALLENGERS.
 */
package com.melrolio.psom.signonrs.reference;

import com.melrolio.sdom2.Element;
import com.melrolio.sdom2.ErrorHandler;
import com.melrolio.sdom2.Node;
import com.melrolio.sdom2.ValidationException;
import com.melrolio.xpath.NodeSet;

import java.text.ParseException;

public interface SIGNONMSGSRSV1 extends Element {


  public SONRS getSONRS();

  public PINCHTRNRS getPINCHTRNRS();

  public CHALLENGETRNRS getCHALLENGETRNRS();


  public SIGNONMSGSRSV1 setSONRS( SONRS value );

  public SIGNONMSGSRSV1 setPINCHTRNRS( PINCHTRNRS value );

  public SIGNONMSGSRSV1 setCHALLENGETRNRS( CHALLENGETRNRS value );


  public SONRS createSONRS();

  public PINCHTRNRS createPINCHTRNRS();

  public CHALLENGETRNRS createCHALLENGETRNRS();


  public NodeSet selectNodes( String xPath )
    throws ParseException;

  public void validate()
    throws ValidationException;

  /**
   * Like validate, the recursive form comes in two versions: this one throws the checked
   * ValidationException, and the ErrorHandler one declares none.
   */
  public void recursivelyValidate()
    throws ValidationException;

  public void validate( ErrorHandler errorHandler );

  public void recursivelyValidate( ErrorHandler errorHandler );


  public int getLineNumber();

  public int getColumnNumber();

  public Node cloneNode( boolean deep )
    throws CloneNotSupportedException;

  public SIGNONMSGSRSV1 deepClone();

  public SIGNONMSGSRSV1 shallowClone();
}
