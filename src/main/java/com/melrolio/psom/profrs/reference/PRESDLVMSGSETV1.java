/*
 * An element with three single child slots, MSGSETCORE, PRESDLVPROF and EMAILPROF. Each slot is
 * reached through a getter, a setter that returns this element's type, and a create method that
 * returns the child type.
 */
package com.melrolio.psom.profrs.reference;

import com.melrolio.sdom2.Element;
import com.melrolio.sdom2.ErrorHandler;
import com.melrolio.sdom2.Node;
import com.melrolio.sdom2.ValidationException;
import com.melrolio.xpath.NodeSet;

import java.text.ParseException;

public interface PRESDLVMSGSETV1 extends Element
{
  public MSGSETCORE getMSGSETCORE();

  public PRESDLVPROF getPRESDLVPROF();

  public EMAILPROF getEMAILPROF();

  public PRESDLVMSGSETV1 setMSGSETCORE( MSGSETCORE msgsetcore );

  public PRESDLVMSGSETV1 setPRESDLVPROF( PRESDLVPROF presdlvprof );

  public PRESDLVMSGSETV1 setEMAILPROF( EMAILPROF emailprof );

  public MSGSETCORE createMSGSETCORE();

  public PRESDLVPROF createPRESDLVPROF();

  public EMAILPROF createEMAILPROF();

  /**
   * Takes an XPath expression as a String. The checked java.text.ParseException is how the
   * signature reports text that cannot be parsed.
   */
  public NodeSet selectNodes( String xpathString ) throws ParseException;

  public void validate() throws ValidationException;

  public void recursivelyValidate() throws ValidationException;

  public void validate( ErrorHandler errorHandler );

  public void recursivelyValidate( ErrorHandler errorHandler );

  public int getLineNumber();

  public int getColumnNumber();

  public Node cloneNode( boolean includeChildren ) throws CloneNotSupportedException;

  public PRESDLVMSGSETV1 deepClone();

  public PRESDLVMSGSETV1 shallowClone();
}
