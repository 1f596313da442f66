/*
 * An element with a MSGSETCORE child slot, handled through get, set and create methods, and one
 * String value, SECLISTRQDNLD. That value is readable as text or as its SECLISTRQDNLD element
 * object and is set from a String.
 */
package com.melrolio.psom.profrs.reference;

import com.melrolio.sdom2.Element;
import com.melrolio.sdom2.ErrorHandler;
import com.melrolio.sdom2.Node;
import com.melrolio.sdom2.ValidationException;
import com.melrolio.xpath.NodeSet;

import java.text.ParseException;

public interface SECLISTMSGSETV1 extends Element
{
  public MSGSETCORE getMSGSETCORE();

  public SECLISTMSGSETV1 setMSGSETCORE( MSGSETCORE msgsetcore );

  public MSGSETCORE createMSGSETCORE();

  public String getSECLISTRQDNLD();

  public SECLISTRQDNLD getSECLISTRQDNLDElement();

  /**
   * Takes the value as a String and returns this element's type, so it can be chained with
   * setMSGSETCORE.
   */
  public SECLISTMSGSETV1 setSECLISTRQDNLD( String seclistrqdnld );

  public NodeSet selectNodes( String xpathString ) throws ParseException;

  public void validate() throws ValidationException;

  public void recursivelyValidate() throws ValidationException;

  public void validate( ErrorHandler errorHandler );

  public void recursivelyValidate( ErrorHandler errorHandler );

  public int getLineNumber();

  public int getColumnNumber();

  public Node cloneNode( boolean includeChildren ) throws CloneNotSupportedException;

  public SECLISTMSGSETV1 deepClone();

  public SECLISTMSGSETV1 shallowClone();
}
