/*
 * Element with two structured children, STATUS and FI, each with get, set and create methods. It
 * also holds seven leaf values, each with a value getter, an element getter and a value setter.
 * Four leaves, DTSERVER, TSKEYEXPIRE, DTPROFUP and DTACCTUP, carry DateTimeType, while USERKEY,
 * LANGUAGE and SESSCOOKIE carry Strings. It is the SONRS child of SIGNONMSGSRSV1.
 */
package com.melrolio.psom.signonrs.reference;

import com.melrolio.ofx.types.DateTimeType;
import com.melrolio.sdom2.Element;
import com.melrolio.sdom2.ErrorHandler;
import com.melrolio.sdom2.Node;
import com.melrolio.sdom2.ValidationException;
import com.melrolio.xpath.NodeSet;

import java.text.ParseException;

public interface SONRS extends Element {


  public STATUS getSTATUS();

  public FI getFI();


  public SONRS setSTATUS( STATUS value );

  public SONRS setFI( FI value );


  /**
   * Only STATUS and FI have create methods here; the seven leaf values are written through the
   * value setters below instead.
   */
  public STATUS createSTATUS();

  public FI createFI();


  public DateTimeType getDTSERVER();
  public String getUSERKEY();
  public DateTimeType getTSKEYEXPIRE();
  public String getLANGUAGE();
  public DateTimeType getDTPROFUP();
  public DateTimeType getDTACCTUP();
  public String getSESSCOOKIE();

  public DTSERVER getDTSERVERElement();
  public USERKEY getUSERKEYElement();
  public TSKEYEXPIRE getTSKEYEXPIREElement();
  public LANGUAGE getLANGUAGEElement();
  public DTPROFUP getDTPROFUPElement();
  public DTACCTUP getDTACCTUPElement();
  public SESSCOOKIE getSESSCOOKIEElement();


  /**
   * Each setter returns SONRS, so several leaf values can be written in one chained expression,
   * for example setDTSERVER(d).setLANGUAGE(s).
   */
  public SONRS setDTSERVER( DateTimeType value );
  public SONRS setUSERKEY( String value );
  public SONRS setTSKEYEXPIRE( DateTimeType value );
  public SONRS setLANGUAGE( String value );
  public SONRS setDTPROFUP( DateTimeType value );
  public SONRS setDTACCTUP( DateTimeType value );
  public SONRS setSESSCOOKIE( String value );


  public NodeSet selectNodes( String xPath )
    throws ParseException;

  public void validate()
    throws ValidationException;

  public void recursivelyValidate()
    throws ValidationException;

  public void validate( ErrorHandler errorHandler );

  public void recursivelyValidate( ErrorHandler errorHandler );


  public int getLineNumber();

  public int getColumnNumber();

  public Node cloneNode( boolean deep )
    throws CloneNotSupportedException;

  public SONRS deepClone();

  public SONRS shallowClone();
}
