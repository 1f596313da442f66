/*
 * An element with four single text values, CANSUPPORTGROUPID, CANSUPPORTIMAGES, PROCENDTM and
 * CANUPDATEPRESNAMEADDRESS, and a repeating PROCDAYSOFF value. Every single value has a String
 * getter, a getter for its typed element object and a String setter. The repeating value is read
 * by index or iterator and grown with appendPROCDAYSOFF. CANSUPPORTIMAGES, PROCENDTM and
 * PROCDAYSOFF appear on PRESDIRPROF with the same signatures.
 */
package com.melrolio.psom.profrs.reference;

import com.melrolio.sdom2.Element;
import com.melrolio.sdom2.ErrorHandler;
import com.melrolio.sdom2.Node;
import com.melrolio.sdom2.ValidationException;
import com.melrolio.xpath.NodeSet;

import java.text.ParseException;
import java.util.Iterator;

public interface PRESDLVPROF extends Element
{
  public String getCANSUPPORTGROUPID();

  public String getCANSUPPORTIMAGES();

  public String getPROCENDTM();

  public String getCANUPDATEPRESNAMEADDRESS();

  public CANSUPPORTGROUPID getCANSUPPORTGROUPIDElement();

  public CANSUPPORTIMAGES getCANSUPPORTIMAGESElement();

  public PROCENDTM getPROCENDTMElement();

  public CANUPDATEPRESNAMEADDRESS getCANUPDATEPRESNAMEADDRESSElement();

  public String getPROCDAYSOFF( int index ) throws IndexOutOfBoundsException;

  public PROCDAYSOFF getPROCDAYSOFFElement( int index ) throws IndexOutOfBoundsException;

  /**
   * Returns a raw Iterator with no element type, so each item comes back as Object and the caller
   * must cast it.
   */
  public Iterator getPROCDAYSOFFIterator();

  public PRESDLVPROF setCANSUPPORTGROUPID( String cansupportgroupid );

  public PRESDLVPROF setCANSUPPORTIMAGES( String cansupportimages );

  public PRESDLVPROF setPROCENDTM( String procendtm );

  public PRESDLVPROF setCANUPDATEPRESNAMEADDRESS( String canupdatepresnameaddress );

  public PRESDLVPROF appendPROCDAYSOFF( String procdaysoff );

  public NodeSet selectNodes( String xpathString ) throws ParseException;

  public void validate() throws ValidationException;

  public void recursivelyValidate() throws ValidationException;

  public void validate( ErrorHandler errorHandler );

  public void recursivelyValidate( ErrorHandler errorHandler );

  public int getLineNumber();

  public int getColumnNumber();

  public Node cloneNode( boolean includeChildren ) throws CloneNotSupportedException;

  public PRESDLVPROF deepClone();

  public PRESDLVPROF shallowClone();
}
