/*
 * A container element holding a repeating PRESDLVMSGSETV1 child, which can be counted, fetched by
 * index, walked with an iterator or appended. It also has the shared query, validation, position
 * and cloning operations.
 */
package com.melrolio.psom.profrs.reference;

import com.melrolio.sdom2.Element;
import com.melrolio.sdom2.ErrorHandler;
import com.melrolio.sdom2.Node;
import com.melrolio.sdom2.ValidationException;
import com.melrolio.xpath.NodeSet;

import java.text.ParseException;
import java.util.Iterator;

public interface PRESDLVMSGSET extends Element
{
  public int numberOfPRESDLVMSGSETV1() throws IndexOutOfBoundsException;

  public PRESDLVMSGSETV1 getPRESDLVMSGSETV1( int index ) throws IndexOutOfBoundsException;

  public Iterator getPRESDLVMSGSETV1Iterator();

  /**
   * There are two append forms. This one takes an existing entry and returns the container, while
   * the no-argument form returns a PRESDLVMSGSETV1 instead of the container.
   */
  public PRESDLVMSGSET appendPRESDLVMSGSETV1( PRESDLVMSGSETV1 presdlvmsgsetv1 );

  public PRESDLVMSGSETV1 appendPRESDLVMSGSETV1();

  public NodeSet selectNodes( String xpathString ) throws ParseException;

  public void validate() throws ValidationException;

  public void recursivelyValidate() throws ValidationException;

  public void validate( ErrorHandler errorHandler );

  public void recursivelyValidate( ErrorHandler errorHandler );

  public int getLineNumber();

  public int getColumnNumber();

  public Node cloneNode( boolean includeChildren ) throws CloneNotSupportedException;

  public PRESDLVMSGSET deepClone();

  public PRESDLVMSGSET shallowClone();
}
