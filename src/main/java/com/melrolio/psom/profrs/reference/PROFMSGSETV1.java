/*
 * An element with a single MSGSETCORE child slot, handled by the same get, set and create trio
 * that PRESDIRMSGSETV1, PRESDLVMSGSETV1 and SECLISTMSGSETV1 also carry, plus the shared query,
 * validation, position and cloning operations.
 */
package com.melrolio.psom.profrs.reference;

import com.melrolio.sdom2.Element;
import com.melrolio.sdom2.ErrorHandler;
import com.melrolio.sdom2.Node;
import com.melrolio.sdom2.ValidationException;
import com.melrolio.xpath.NodeSet;

import java.text.ParseException;

public interface PROFMSGSETV1 extends Element
{
  public MSGSETCORE getMSGSETCORE();

  public PROFMSGSETV1 setMSGSETCORE( MSGSETCORE msgsetcore );

  public MSGSETCORE createMSGSETCORE();

  public NodeSet selectNodes( String xpathString ) throws ParseException;

  public void validate() throws ValidationException;

  public void recursivelyValidate() throws ValidationException;

  /**
   * Takes an ErrorHandler and declares no checked exception, unlike the no-argument form, which
   * throws ValidationException.
   */
  public void validate( ErrorHandler errorHandler );

  public void recursivelyValidate( ErrorHandler errorHandler );

  public int getLineNumber();

  public int getColumnNumber();

  public Node cloneNode( boolean includeChildren ) throws CloneNotSupportedException;

  public PROFMSGSETV1 deepClone();

  public PROFMSGSETV1 shallowClone();
}
