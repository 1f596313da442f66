/*
 * A wrapper element with one SECLISTMSGSETV1 child slot, reached through a getter, a setter that
 * returns this wrapper and a create method. It has the same shape PROFMSGSET has for PROFMSGSETV1.
 */
package com.melrolio.psom.profrs.reference;

import com.melrolio.sdom2.Element;
import com.melrolio.sdom2.ErrorHandler;
import com.melrolio.sdom2.Node;
import com.melrolio.sdom2.ValidationException;
import com.melrolio.xpath.NodeSet;

import java.text.ParseException;

public interface SECLISTMSGSET extends Element
{
  public SECLISTMSGSETV1 getSECLISTMSGSETV1();

  public SECLISTMSGSET setSECLISTMSGSETV1( SECLISTMSGSETV1 seclistmsgsetv1 );

  public SECLISTMSGSETV1 createSECLISTMSGSETV1();

  public NodeSet selectNodes( String xpathString ) throws ParseException;

  /**
   * Declares the checked ValidationException. recursivelyValidate has the same signature, while
   * the ErrorHandler overloads declare nothing checked.
   */
  public void validate() throws ValidationException;

  public void recursivelyValidate() throws ValidationException;

  public void validate( ErrorHandler errorHandler );

  public void recursivelyValidate( ErrorHandler errorHandler );

  public int getLineNumber();

  public int getColumnNumber();

  public Node cloneNode( boolean includeChildren ) throws CloneNotSupportedException;

  public SECLISTMSGSET deepClone();

  public SECLISTMSGSET shallowClone();
}
