/*
 * Declares a tree element with two child slots, one MSGSETCORE and one PRESDIRPROF, each with a
 * getter, a setter and a create method. It also carries the XPath query, validation, line and
 * column, and cloning operations shared with the other element interfaces in this package.
 */
package com.melrolio.psom.profrs.reference;

import com.melrolio.sdom2.Element;
import com.melrolio.sdom2.ErrorHandler;
import com.melrolio.sdom2.Node;
import com.melrolio.sdom2.ValidationException;
import com.melrolio.xpath.NodeSet;

import java.text.ParseException;

public interface PRESDIRMSGSETV1 extends Element
{
  public MSGSETCORE getMSGSETCORE();

  public PRESDIRPROF getPRESDIRPROF();

  public PRESDIRMSGSETV1 setMSGSETCORE( MSGSETCORE msgsetcore );

  public PRESDIRMSGSETV1 setPRESDIRPROF( PRESDIRPROF presdirprof );

  public MSGSETCORE createMSGSETCORE();

  public PRESDIRPROF createPRESDIRPROF();

  public NodeSet selectNodes( String xpathString ) throws ParseException;

  public void validate() throws ValidationException;

  public void recursivelyValidate() throws ValidationException;

  public void validate( ErrorHandler errorHandler );

  public void recursivelyValidate( ErrorHandler errorHandler );

  public int getLineNumber();

  public int getColumnNumber();

  public Node cloneNode( boolean includeChildren ) throws CloneNotSupportedException;

  /**
   * Returns the interface type, so unlike cloneNode it needs no cast and no handling of a checked
   * exception.
   */
  public PRESDIRMSGSETV1 deepClone();

  public PRESDIRMSGSETV1 shallowClone();
}
