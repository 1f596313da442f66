/*
 * A container element holding a repeating PROFTRNRS child, which can be counted, read by index,
 * walked with an iterator or appended, plus the shared query, validation and cloning operations.
 */
package com.melrolio.psom.profrs.reference;

import com.melrolio.sdom2.Element;
import com.melrolio.sdom2.ErrorHandler;
import com.melrolio.sdom2.Node;
import com.melrolio.sdom2.ValidationException;
import com.melrolio.xpath.NodeSet;

import java.text.ParseException;
import java.util.Iterator;

public interface PROFMSGSRSV1 extends Element
{
  public int numberOfPROFTRNRS() throws IndexOutOfBoundsException;

  /**
   * Declared to throw the unchecked IndexOutOfBoundsException for an index outside the held
   * entries.
   */
  public PROFTRNRS getPROFTRNRS( int index ) throws IndexOutOfBoundsException;

  public Iterator getPROFTRNRSIterator();

  /**
   * Takes an existing PROFTRNRS and returns the container, so further calls can follow on the
   * result. The no-argument overload returns a PROFTRNRS instead.
   */
  public PROFMSGSRSV1 appendPROFTRNRS( PROFTRNRS profstnrs );

  public PROFTRNRS appendPROFTRNRS();

  public NodeSet selectNodes( String xpathString ) throws ParseException;

  public void validate() throws ValidationException;

  public void recursivelyValidate() throws ValidationException;

  public void validate( ErrorHandler errorHandler );

  public void recursivelyValidate( ErrorHandler errorHandler );

  public int getLineNumber();

  public int getColumnNumber();

  public Node cloneNode( boolean includeChildren ) throws CloneNotSupportedException;

  public PROFMSGSRSV1 deepClone();

  public PROFMSGSRSV1 shallowClone();
}
