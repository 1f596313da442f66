/*
 * Declares the typed view of a statement response element. Callers read and write its CURDEF and
 * MKTGINFO text children as Strings and reach its account, transaction list and balance children
 * through typed get, set and create methods. The interface also covers XPath queries, validation,
 * source location and cloning. Setters are declared to return CCSTMTRS.
 */
package com.melrolio.psom.creditcardrs.reference;

import com.melrolio.sdom2.Element;
import com.melrolio.sdom2.ErrorHandler;
import com.melrolio.sdom2.Node;
import com.melrolio.sdom2.ValidationException;
import com.melrolio.xpath.NodeSet;

public interface CCSTMTRS
extends Element
{
   /**
    * CURDEF and MKTGINFO are offered both as String values and, further down, as element objects;
    * the other children appear only as element types.
    */
   public String getCURDEF();
   public CCACCTFROM getCCACCTFROM();
   public BANKTRANLIST getBANKTRANLIST();
   public LEDGERBAL getLEDGERBAL();
   public AVAILBAL getAVAILBAL();
   public BALLIST getBALLIST();

   public String getMKTGINFO();

   public CCSTMTRS setCURDEF( String string );

   // the following methods provide access to child nodes
   // can be used w/o explicitly getting child elements through parent
    public CCSTMTRS setCCACCTFROM( CCACCTFROM CCACCTFROM );

    public CCSTMTRS setBANKTRANLIST( BANKTRANLIST BANKTRANLIST );

    public CCSTMTRS setLEDGERBAL( LEDGERBAL LEDGERBAL );

    public CCSTMTRS setAVAILBAL( AVAILBAL AVAILBAL );

    public CCSTMTRS setBALLIST( BALLIST BALLIST );

   public CCSTMTRS setMKTGINFO( String string );
    public CCACCTFROM createCCACCTFROM();
    public BANKTRANLIST createBANKTRANLIST();
    public LEDGERBAL createLEDGERBAL();
    public AVAILBAL createAVAILBAL();
    public BALLIST createBALLIST();

   // the following methods provide access to Element nodes
   // can be used w/o explicitly getting child elements through parent
   public CURDEF getCURDEFElement();

   public MKTGINFO getMKTGINFOElement();

   /**
    * ParseException is checked, so callers must catch or declare it.
    */
   public NodeSet selectNodes( String xpath )
      throws java.text.ParseException;

   /**
    * The forms without an ErrorHandler declare ValidationException, while the ErrorHandler forms
    * declare none.
    */
   public void validate() throws ValidationException;

   public void recursivelyValidate() throws ValidationException;

   public void validate( ErrorHandler errorHandler );

   public void recursivelyValidate( ErrorHandler errorHandler );

   public int getLineNumber();

   public int getColumnNumber();

   public Node cloneNode( boolean deep )
      throws CloneNotSupportedException;

   /**
    * Unlike cloneNode, which returns Node and declares CloneNotSupportedException, these return
    * CCSTMTRS and declare no checked exception.
    */
   public CCSTMTRS deepClone();

   public CCSTMTRS shallowClone();

}
