/*
 * A wrapper element with one PROFMSGSETV1 child slot, read with a getter, replaced with a setter
 * that returns this wrapper, and produced by createPROFMSGSETV1.
 */
package com.melrolio.psom.profrs.reference;

import com.melrolio.sdom2.Element;
import com.melrolio.sdom2.ErrorHandler;
import com.melrolio.sdom2.Node;
import com.melrolio.sdom2.ValidationException;
import com.melrolio.xpath.NodeSet;

import java.text.ParseException;

public interface PROFMSGSET extends Element
{
  public PROFMSGSETV1 getPROFMSGSETV1();

  public PROFMSGSET setPROFMSGSETV1( PROFMSGSETV1 profmsgsetv1 );

  public PROFMSGSETV1 createPROFMSGSETV1();

  public NodeSet selectNodes( String xpathString ) throws ParseException;

  public void validate() throws ValidationException;

  public void recursivelyValidate() throws ValidationException;

  public void validate( ErrorHandler errorHandler );

  public void recursivelyValidate( ErrorHandler errorHandler );

  public int getLineNumber();

  public int getColumnNumber();

  /**
   * Takes a flag for whether children are included and may throw the checked
   * CloneNotSupportedException, which deepClone and shallowClone do not declare.
   */
  public Node cloneNode( boolean includeChildren ) throws CloneNotSupportedException;

  public PROFMSGSET deepClone();

  public PROFMSGSET shallowClone();
}
