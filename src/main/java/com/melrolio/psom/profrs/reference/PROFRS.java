/*
 * An element with three child slots, MSGSETLIST, SIGNONINFOLIST and an Address group, each with
 * get, set and create methods, plus eleven single values. DTPROFUP is typed as DateTimeType while
 * the other ten are Strings. Every value can also be read as its own element object through the
 * matching Element getter. All setters return PROFRS, so calls can be chained on the result.
 */
package com.melrolio.psom.profrs.reference;

import com.melrolio.ofx.types.DateTimeType;
import com.melrolio.sdom2.Element;
import com.melrolio.sdom2.ErrorHandler;
import com.melrolio.sdom2.Node;
import com.melrolio.sdom2.ValidationException;
import com.melrolio.xpath.NodeSet;

import java.text.ParseException;

public interface PROFRS extends Element
{
  public MSGSETLIST getMSGSETLIST();

  public SIGNONINFOLIST getSIGNONINFOLIST();

  public Address getAddress();

  public PROFRS setMSGSETLIST( MSGSETLIST msgsetlist );

  public PROFRS setSIGNONINFOLIST( SIGNONINFOLIST signoninfolist );

  public PROFRS setAddress( Address address );

  public MSGSETLIST createMSGSETLIST();

  public SIGNONINFOLIST createSIGNONINFOLIST();

  public Address createAddress();

  /**
   * Returns the typed DateTimeType value rather than text. getDTPROFUPElement gives the element
   * object that holds it.
   */
  public DateTimeType getDTPROFUP();

  public String getFINAME();

  public String getCITY();

  public String getSTATE();

  public String getPOSTALCODE();

  public String getCOUNTRY();

  public String getCSPHONE();

  public String getTSPHONE();

  public String getFAXPHONE();

  public String getURL();

  public String getEMAIL();

  public DTPROFUP getDTPROFUPElement();

  public FINAME getFINAMEElement();

  public CITY getCITYElement();

  public STATE getSTATEElement();

  public POSTALCODE getPOSTALCODEElement();

  public COUNTRY getCOUNTRYElement();

  public CSPHONE getCSPHONEElement();

  public TSPHONE getTSPHONEElement();

  public FAXPHONE getFAXPHONEElement();

  /**
   * Returns this package's URL element type, not java.net.URL. No import brings in another URL, so
   * the simple name resolves to the same package.
   */
  public URL getURLElement();

  public EMAIL getEMAILElement();

  /**
   * Takes a DateTimeType rather than a String, matching getDTPROFUP.
   */
  public PROFRS setDTPROFUP( DateTimeType dtprofup );

  public PROFRS setFINAME( String finame );

  public PROFRS setCITY( String city );

  public PROFRS setSTATE( String state );

  public PROFRS setPOSTALCODE( String postalcode );

  public PROFRS setCOUNTRY( String country );

  public PROFRS setCSPHONE( String csphone );

  public PROFRS setTSPHONE( String tsphone );

  public PROFRS setFAXPHONE( String tsphone );

  public PROFRS setURL( String url );

  public PROFRS setEMAIL( String email );

  public NodeSet selectNodes( String xpathString ) throws ParseException;

  public void validate() throws ValidationException;

  public void recursivelyValidate() throws ValidationException;

  public void validate( ErrorHandler errorHandler );

  public void recursivelyValidate( ErrorHandler errorHandler );

  public int getLineNumber();

  public int getColumnNumber();

  public Node cloneNode( boolean includeChildren ) throws CloneNotSupportedException;

  public PROFRS deepClone();

  public PROFRS shallowClone();
}
