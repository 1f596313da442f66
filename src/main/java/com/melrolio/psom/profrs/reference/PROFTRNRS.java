/*
 * An element pairing a ResponseTranInfo group with a PROFRS child. Each has a getter, a setter
 * that returns this element's type, and a create method.
 */
package com.melrolio.psom.profrs.reference;

import com.melrolio.sdom2.Element;
import com.melrolio.sdom2.ErrorHandler;
import com.melrolio.sdom2.Node;
import com.melrolio.sdom2.ValidationException;
import com.melrolio.xpath.NodeSet;

import java.text.ParseException;

public interface PROFTRNRS extends Element
{
  /**
   * Returns a ResponseTranInfo, which extends ElementGroup rather than Element and gives access to
   * STATUS, TRNUID and CLTCOOKIE.
   */
  public ResponseTranInfo getResponseTranInfo();

  public PROFRS getPROFRS();

  public PROFTRNRS setResponseTranInfo( ResponseTranInfo responseTranInfo );

  public PROFTRNRS setPROFRS( PROFRS profrs );

  public ResponseTranInfo createResponseTranInfo();

  /**
   * Returns a PROFRS, the element with the eleven single values and three child slots.
   */
  public PROFRS createPROFRS();

  public NodeSet selectNodes( String xpathString ) throws ParseException;

  public void validate() throws ValidationException;

  public void recursivelyValidate() throws ValidationException;

  public void validate( ErrorHandler errorHandler );

  public void recursivelyValidate( ErrorHandler errorHandler );

  public int getLineNumber();

  public int getColumnNumber();

  public Node cloneNode( boolean includeChildren ) throws CloneNotSupportedException;

  public PROFTRNRS deepClone();

  public PROFTRNRS shallowClone();
}
