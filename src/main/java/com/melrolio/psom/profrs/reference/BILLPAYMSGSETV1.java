package com.melrolio.psom.profrs.reference;

import com.melrolio.ofx.types.BooleanType;
import com.melrolio.sdom2.Element;
import com.melrolio.sdom2.ErrorHandler;
import com.melrolio.sdom2.Node;
import com.melrolio.sdom2.ValidationException;
import com.melrolio.xpath.NodeSet;

import java.text.ParseException;
import java.util.Iterator;

public interface BILLPAYMSGSETV1 extends Element
{

  /**
   * Returns the [1..1] occurrence of the child element MSGSETCORE.
   * Occurrence 1 out of [1..1]
   *
   * @return MSGSETCORE
   */
  MSGSETCORE getMSGSETCORE();

  /**
   * Replaces the [1..1] occurrence of the child element MSGSETCORE
   * with the supplied value.
   * Occurrence 1 out of [1..1]
   */
  BILLPAYMSGSETV1 setMSGSETCORE( MSGSETCORE value );

  /**
   * Creates a new instance of MSGSETCORE
   */
  MSGSETCORE createMSGSETCORE();

  /**
   * Returns the value of the [1..1] occurrence of the child element DAYSWITH
   *
   * @return double
   */
  double getDAYSWITH();

  /**
   * Returns the [1..1] occurrence of the child element DAYSWITH.
   * @see #getDAYSWITH
   */
  DAYSWITH getDAYSWITHElement();

  /**
   * Returns the value of the [1..1] occurrence of the child element DFLTDAYSTOPAY
   *
   * @return double
   */
  double getDFLTDAYSTOPAY();

  /**
   * Returns the [1..1] occurrence of the child element DFLTDAYSTOPAY.
   * @see #getDFLTDAYSTOPAY
   */
  DFLTDAYSTOPAY getDFLTDAYSTOPAYElement();

  /**
   * Returns the value of the [1..1] occurrence of the child element XFERDAYSWITH
   *
   * @return double
   */
  double getXFERDAYSWITH();

  /**
   * Returns the [1..1] occurrence of the child element XFERDAYSWITH.
   * @see #getXFERDAYSWITH
   */
  XFERDAYSWITH getXFERDAYSWITHElement();

  /**
   * Returns the value of the [1..1] occurrence of the child element XFERDFLTDAYSTOPAY
   *
   * @return String
   */
  String getXFERDFLTDAYSTOPAY();

  /**
   * Returns the [1..1] occurrence of the child element XFERDFLTDAYSTOPAY.
   * @see #getXFERDFLTDAYSTOPAY
   */
  XFERDFLTDAYSTOPAY getXFERDFLTDAYSTOPAYElement();

  /**
   * Returns the value of the [0..1] occurrence of the child element PROCENDTM
   * PROCENDTM - Cutoff time within the day for future processing
   *
   * @return String
   */
  String getPROCENDTM();

  /**
   * Returns the [0..1] occurrence of the child element PROCENDTM.
   * @see #getPROCENDTM
   */
  PROCENDTM getPROCENDTMElement();

  /**
   * Returns the value of the [0..1] occurrence of the child element MODELWND
   *
   * @return double
   */
  double getMODELWND();

  /**
   * Returns the [0..1] occurrence of the child element MODELWND.
   * @see #getMODELWND
   */
  MODELWND getMODELWNDElement();

  /**
   * Returns the value of the [0..1] occurrence of the child element POSTPROCWND
   *
   * @return double
   */
  double getPOSTPROCWND();

  /**
   * Returns the [0..1] occurrence of the child element POSTPROCWND.
   * @see #getPOSTPROCWND
   */
  POSTPROCWND getPOSTPROCWNDElement();

  /**
   * Returns the value of the [0..1] occurrence of the child element STSVIAMODS
   * STSVIAMODS - Changes in status may be reported via model
   *
   * @return BooleanType
   */
  BooleanType getSTSVIAMODS();

  /**
   * Returns the [0..1] occurrence of the child element STSVIAMODS.
   * @see #getSTSVIAMODS
   */
  STSVIAMODS getSTSVIAMODSElement();

  /**
   * Returns the value of the [1..1] occurrence of the child element PMTBYADDR
   * PMTBYADDR - Supports 'payment by address'
   *
   * @return BooleanType
   */
  BooleanType getPMTBYADDR();

  /**
   * Returns the [1..1] occurrence of the child element PMTBYADDR.
   * @see #getPMTBYADDR
   */
  PMTBYADDR getPMTBYADDRElement();

  /**
   * Returns the value of the [1..1] occurrence of the child element PMTBYXFER
   * PMTBYXFER - Supports 'payment by transfer'
   *
   * @return BooleanType
   */
  BooleanType getPMTBYXFER();

  /**
   * Returns the [1..1] occurrence of the child element PMTBYXFER.
   * @see #getPMTBYXFER
   */
  PMTBYXFER getPMTBYXFERElement();

  /**
   * Returns the value of the [1..1] occurrence of the child element PMTBYPAYEEID
   * PMTBYPAYEEID - Supports 'payment by payee ID'
   *
   * @return BooleanType
   */
  BooleanType getPMTBYPAYEEID();

  /**
   * Returns the [1..1] occurrence of the child element PMTBYPAYEEID.
   * @see #getPMTBYPAYEEID
   */
  PMTBYPAYEEID getPMTBYPAYEEIDElement();

  /**
   * Returns the value of the [0..1] occurrence of the child element CANADDPAYEE
   *
   * @return BooleanType
   */
  BooleanType getCANADDPAYEE();

  /**
   * Returns the [0..1] occurrence of the child element CANADDPAYEE.
   * @see #getCANADDPAYEE
   */
  CANADDPAYEE getCANADDPAYEEElement();

  /**
   * Returns the value of the [1..1] occurrence of the child element HASEXTDPMT
   *
   * @return BooleanType
   */
  BooleanType getHASEXTDPMT();

  /**
   * Returns the [1..1] occurrence of the child element HASEXTDPMT.
   * @see #getHASEXTDPMT
   */
  HASEXTDPMT getHASEXTDPMTElement();

  /**
   * Returns the value of the [1..1] occurrence of the child element CANMODPMTS
   * CANMODPMTS - Supports modification of pending payments
   *
   * @return BooleanType
   */
  BooleanType getCANMODPMTS();

  /**
   * Returns the [1..1] occurrence of the child element CANMODPMTS.
   * @see #getCANMODPMTS
   */
  CANMODPMTS getCANMODPMTSElement();

  /**
   * Returns the value of the [0..1] occurrence of the child element CANMODMDLS
   * CANMODMDLS - Supports modification of models
   *
   * @return BooleanType
   */
  BooleanType getCANMODMDLS();

  /**
   * Returns the [0..1] occurrence of the child element CANMODMDLS.
   * @see #getCANMODMDLS
   */
  CANMODMDLS getCANMODMDLSElement();

  /**
   * Returns the value of the [0..1] occurrence of the child element DIFFFIRSTPMT
   *
   * @return BooleanType
   */
  BooleanType getDIFFFIRSTPMT();

  /**
   * Returns the [0..1] occurrence of the child element DIFFFIRSTPMT.
   * @see #getDIFFFIRSTPMT
   */
  DIFFFIRSTPMT getDIFFFIRSTPMTElement();

  /**
   * Returns the value of the [0..1] occurrence of the child element DIFFLASTPMT
   *
   * @return BooleanType
   */
  BooleanType getDIFFLASTPMT();

  /**
   * Returns the [0..1] occurrence of the child element DIFFLASTPMT.
   * @see #getDIFFLASTPMT
   */
  DIFFLASTPMT getDIFFLASTPMTElement();

  /**
   * Returns the value of the [0..1] occurrence of the child element BILLPUBCONTEXT
   *
   * @return BooleanType
   */
  BooleanType getBILLPUBCONTEXT();

  /**
   * Returns the [0..1] occurrence of the child element BILLPUBCONTEXT.
   * @see #getBILLPUBCONTEXT
   */
  BILLPUBCONTEXT getBILLPUBCONTEXTElement();

  /**
   * Returns the value of the [0..*] occurrence of the child element PROCDAYSOFF.
   * This returns the value of the i'th occurence of PROCDAYSOFF.
   *
   * @return String
   */
  String getPROCDAYSOFF( int i )
      throws IndexOutOfBoundsException;

  /**
   * Returns the [0..*] occurrence of the child element PROCDAYSOFF.
   * @see #getPROCDAYSOFF( int )
   */
  PROCDAYSOFF getPROCDAYSOFFElement( int i )
      throws IndexOutOfBoundsException;

  /**
   * returns an Iterator over [0..*] occurrences of
   *  of the child element PROCDAYSOFF
   * @see #getPROCDAYSOFF( int )
   * @see #getPROCDAYSOFFElement( int )
   */
  Iterator getPROCDAYSOFFIterator();


  /**
   * Sets the value of the [1..1] occurrence of the child element DAYSWITH
   */
  BILLPAYMSGSETV1 setDAYSWITH( double value );

  /**
   * Sets the value of the [1..1] occurrence of the child element DFLTDAYSTOPAY
   */
  BILLPAYMSGSETV1 setDFLTDAYSTOPAY( double value );

  /**
   * Sets the value of the [1..1] occurrence of the child element XFERDAYSWITH
   */
  BILLPAYMSGSETV1 setXFERDAYSWITH( double value );

  /**
   * Sets the value of the [1..1] occurrence of the child element XFERDFLTDAYSTOPAY
   */
  BILLPAYMSGSETV1 setXFERDFLTDAYSTOPAY( String value );

  /**
   * Sets the value of the [0..1] occurrence of the child element PROCENDTM
   * PROCENDTM - Cutoff time within the day for future processing
   */
  BILLPAYMSGSETV1 setPROCENDTM( String value );

  /**
   * Sets the value of the [0..1] occurrence of the child element MODELWND
   */
  BILLPAYMSGSETV1 setMODELWND( double value );

  /**
   * Sets the value of the [0..1] occurrence of the child element POSTPROCWND
   */
  BILLPAYMSGSETV1 setPOSTPROCWND( double value );

  /**
   * Sets the value of the [0..1] occurrence of the child element STSVIAMODS
   * STSVIAMODS - Changes in status may be reported via model
   */
  BILLPAYMSGSETV1 setSTSVIAMODS( BooleanType value );

  /**
   * Sets the value of the [1..1] occurrence of the child element PMTBYADDR
   * PMTBYADDR - Supports 'payment by address'
   */
  BILLPAYMSGSETV1 setPMTBYADDR( BooleanType value );

  /**
   * Sets the value of the [1..1] occurrence of the child element PMTBYXFER
   * PMTBYXFER - Supports 'payment by transfer'
   */
  BILLPAYMSGSETV1 setPMTBYXFER( BooleanType value );

  /**
   * Sets the value of the [1..1] occurrence of the child element PMTBYPAYEEID
   * PMTBYPAYEEID - Supports 'payment by payee ID'
   */
  BILLPAYMSGSETV1 setPMTBYPAYEEID( BooleanType value );

  /**
   * Sets the value of the [0..1] occurrence of the child element CANADDPAYEE
   */
  BILLPAYMSGSETV1 setCANADDPAYEE( BooleanType value );

  /**
   * Sets the value of the [1..1] occurrence of the child element HASEXTDPMT
   */
  BILLPAYMSGSETV1 setHASEXTDPMT( BooleanType value );

  /**
   * Sets the value of the [1..1] occurrence of the child element CANMODPMTS
   * CANMODPMTS - Supports modification of pending payments
   */
  BILLPAYMSGSETV1 setCANMODPMTS( BooleanType value );

  /**
   * Sets the value of the [0..1] occurrence of the child element CANMODMDLS
   * CANMODMDLS - Supports modification of models
   */
  BILLPAYMSGSETV1 setCANMODMDLS( BooleanType value );

  /**
   * Sets the value of the [0..1] occurrence of the child element DIFFFIRSTPMT
   */
  BILLPAYMSGSETV1 setDIFFFIRSTPMT( BooleanType value );

  /**
   * Sets the value of the [0..1] occurrence of the child element DIFFLASTPMT
   */
  BILLPAYMSGSETV1 setDIFFLASTPMT( BooleanType value );

  /**
   * Sets the value of the [0..1] occurrence of the child element BILLPUBCONTEXT
   */
  BILLPAYMSGSETV1 setBILLPUBCONTEXT( BooleanType value );


  /**
   * Appends an occurrence of the child element PROCDAYSOFF
   * with the specified value.
   *
   * @return BILLPAYMSGSETV1
   */
  BILLPAYMSGSETV1 appendPROCDAYSOFF( String value );



  /**
   * Returns a NodeSet for the expression and declares ParseException for one that cannot be
   * parsed. Of the validators below, validate covers this element and its immediate children, so
   * anything nested inside MSGSETCORE is checked only by recursivelyValidate. The ErrorHandler
   * overloads declare no exception and report through the handler given. The clone methods return
   * BILLPAYMSGSETV1 directly, without the cast and checked exception of cloneNode.
   */
  NodeSet selectNodes( String expression )
      throws ParseException;

  /**
   * Validates this object and its immediate children.
   * This may be applied individually to this
   * object without validating the whole hierarchy.
   *
   * @exception com.melrolio.sdom2.ValidationException
   */
  void validate()
         throws com.melrolio.sdom2.ValidationException;

  /**
   * Validates this object and all its descendants.
   * This must be applied to the root object to validate the whole hierarchy.
   *
   * @exception com.melrolio.sdom2.ValidationException
   */
  void recursivelyValidate()
         throws ValidationException;

  /**
   * Validates this object and its immediate children.
   * This may be applied individually to this
   * object without validating the whole hierarchy.
   */
  void validate(ErrorHandler handler);

  /**
   * Validates this object and all its descendants.
   * This must be applied to the root object to validate the whole hierarchy.
   */
  void recursivelyValidate(ErrorHandler handler);

  /**
   * Returns the line number in the input XML file where this element occurred
   */
  int getLineNumber();

  /**
   * Returns the column number in the input XML file where this element occurred
   */
  int getColumnNumber();

  /**
   * Returns a copy of this Node object.
   * @param deep if true, element object returned by the method is deep.
   */
  Node cloneNode( boolean deep )
         throws CloneNotSupportedException;

  /**
   * Returns a deep copy of this Node object.
   * @return a deep clone of this Node object
   */
  BILLPAYMSGSETV1 deepClone();

  /**
   * Returns a shallow copy of this Node object.
   * @return a shallow clone of this Node object.
   */
  BILLPAYMSGSETV1 shallowClone();

}
