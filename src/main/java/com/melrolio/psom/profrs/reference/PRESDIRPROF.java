/*
 * An element with two single text values, CANSUPPORTIMAGES and PROCENDTM, and a repeating
 * PROCDAYSOFF value. Each single value can be read as a String or as its typed element object and
 * set from a String. The repeating value has no setter here: it is read by index or through an
 * iterator and grown with appendPROCDAYSOFF.
 */
package com.melrolio.psom.profrs.reference;

import com.melrolio.sdom2.Element;
import com.melrolio.sdom2.ErrorHandler;
import com.melrolio.sdom2.Node;
import com.melrolio.sdom2.ValidationException;
import com.melrolio.xpath.NodeSet;

import java.text.ParseException;
import java.util.Iterator;

public interface PRESDIRPROF extends Element
{
  public String getCANSUPPORTIMAGES();

  public String getPROCENDTM();

  public CANSUPPORTIMAGES getCANSUPPORTIMAGESElement();

  public PROCENDTM getPROCENDTMElement();

  /**
   * Declared to throw the unchecked IndexOutOfBoundsException when the index falls outside the
   * PROCDAYSOFF entries held.
   */
  public String getPROCDAYSOFF( int index ) throws IndexOutOfBoundsException;

  public PROCDAYSOFF getPROCDAYSOFFElement( int index ) throws IndexOutOfBoundsException;

  public Iterator getPROCDAYSOFFIterator();

  public PRESDIRPROF setCANSUPPORTIMAGES( String cansupportimages );

  public PRESDIRPROF setPROCENDTM( String procendtm );

  public PRESDIRPROF appendPROCDAYSOFF( String procdaysoff );

  public NodeSet selectNodes( String xpathString ) throws ParseException;

  public void validate() throws ValidationException;

  public void recursivelyValidate() throws ValidationException;

  public void validate( ErrorHandler errorHandler );

  public void recursivelyValidate( ErrorHandler errorHandler );

  public int getLineNumber();

  public int getColumnNumber();

  public Node cloneNode( boolean includeChildren ) throws CloneNotSupportedException;

  public PRESDIRPROF deepClone();

  public PRESDIRPROF shallowClone();
}
