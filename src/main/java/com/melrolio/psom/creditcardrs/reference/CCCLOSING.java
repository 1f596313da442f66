/*
 * Bundles a CurrencyOption group with sixteen typed children. FITID, DEBADJ and MKTGINFO hold
 * Strings; dates such as DTOPEN, DTPMTDUE and DTPOSTEND hold DateTimeType; amounts such as
 * BALOPEN, FINCHG and CREDITLIMIT hold doubles. Each child is read as a plain value or as its node
 * and set through a setter typed to return CCCLOSING. XPath selection, validation and cloning
 * complete the contract.
 */
package com.melrolio.psom.creditcardrs.reference;

import com.melrolio.ofx.types.DateTimeType;
import com.melrolio.sdom2.Element;
import com.melrolio.sdom2.ErrorHandler;
import com.melrolio.sdom2.Node;
import com.melrolio.sdom2.ValidationException;
import com.melrolio.xpath.NodeSet;

public interface CCCLOSING
extends Element
{
   /**
    * The CurrencyOption is reached by a getter, replaced by a setter that returns CCCLOSING, and
    * produced by createCurrencyOption.
    */
   public CurrencyOption getCurrencyOption();


   // the following methods provide access to child nodes
   // can be used w/o explicitly getting child elements through parent
    public CCCLOSING setCurrencyOption( CurrencyOption CurrencyOption );
    public CurrencyOption createCurrencyOption();

   public String getFITID();
   public DateTimeType getDTOPEN();
   public DateTimeType getDTCLOSE();
   public DateTimeType getDTNEXT();
   /**
    * The amount getters return a primitive double, which cannot be null, so an unset child cannot
    * be told apart from a number through them; the matching Element getters return a reference
    * instead.
    */
   public double getBALOPEN();
   public double getBALCLOSE();
   public DateTimeType getDTPMTDUE();
   public double getMINPMTDUE();
   public double getFINCHG();
   public double getPAYANDCREDIT();
   public double getPURANDADV();
   public String getDEBADJ();
   public double getCREDITLIMIT();
   public DateTimeType getDTPOSTSTART();
   public DateTimeType getDTPOSTEND();
   public String getMKTGINFO();


   // the following methods provide access to Element nodes
   // can be used w/o explicitly getting child elements through parent
   public FITID getFITIDElement();
   public DTOPEN getDTOPENElement();
   public DTCLOSE getDTCLOSEElement();
   public DTNEXT getDTNEXTElement();
   public BALOPEN getBALOPENElement();
   public BALCLOSE getBALCLOSEElement();
   public DTPMTDUE getDTPMTDUEElement();
   public MINPMTDUE getMINPMTDUEElement();
   public FINCHG getFINCHGElement();
   public PAYANDCREDIT getPAYANDCREDITElement();
   public PURANDADV getPURANDADVElement();
   public DEBADJ getDEBADJElement();
   public CREDITLIMIT getCREDITLIMITElement();
   public DTPOSTSTART getDTPOSTSTARTElement();
   public DTPOSTEND getDTPOSTENDElement();
   public MKTGINFO getMKTGINFOElement();

   public CCCLOSING setFITID( String string );
   public CCCLOSING setDTOPEN( DateTimeType value );
   public CCCLOSING setDTCLOSE( DateTimeType value );
   public CCCLOSING setDTNEXT( DateTimeType value );
   /**
    * Amount setters take a double and date setters take a DateTimeType, the same types their
    * getters return.
    */
   public CCCLOSING setBALOPEN( double value );
   public CCCLOSING setBALCLOSE( double value );
   public CCCLOSING setDTPMTDUE( DateTimeType value );
   public CCCLOSING setMINPMTDUE( double value );
   public CCCLOSING setFINCHG( double value );
   public CCCLOSING setPAYANDCREDIT( double value );
   public CCCLOSING setPURANDADV( double value );
   public CCCLOSING setDEBADJ( String string );
   public CCCLOSING setCREDITLIMIT( double value );
   public CCCLOSING setDTPOSTSTART( DateTimeType value );
   public CCCLOSING setDTPOSTEND( DateTimeType value );
   public CCCLOSING setMKTGINFO( String string );

   public NodeSet selectNodes( String xpath )
      throws java.text.ParseException;

   public void validate() throws ValidationException;

   public void recursivelyValidate() throws ValidationException;

   public void validate( ErrorHandler errorHandler );

   public void recursivelyValidate( ErrorHandler errorHandler );

   public int getLineNumber();

   public int getColumnNumber();

   public Node cloneNode( boolean deep )
      throws CloneNotSupportedException;

   /**
    * deepClone and shallowClone return CCCLOSING directly and declare no checked exception, unlike
    * cloneNode.
    */
   public CCCLOSING deepClone();

   public CCCLOSING shallowClone();

}
