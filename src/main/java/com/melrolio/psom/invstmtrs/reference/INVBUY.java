/*
 * Declares the typed view of an INVBUY element. It has five child elements (INVTRAN, SECID,
 * CURRENCY, ORIGCURRENCY, LoanInformation) with get, set and create methods, and thirteen data
 * fields that can each be read as a plain value or as a typed element. Every setter returns INVBUY
 * so calls chain, and validation, XPath selection and cloning are declared alongside.
 */
package com.melrolio.psom.invstmtrs.reference;

import com.melrolio.sdom2.Element;
import com.melrolio.sdom2.ErrorHandler;
import com.melrolio.sdom2.Node;
import com.melrolio.sdom2.ValidationException;
import com.melrolio.xpath.NodeSet;

import java.text.ParseException;

public interface INVBUY
   extends Element
{
   public INVTRAN getINVTRAN();
   public SECID getSECID();
   public CURRENCY getCURRENCY();
   public ORIGCURRENCY getORIGCURRENCY();
   public LoanInformation getLoanInformation();
   public INVBUY setINVTRAN(INVTRAN value);
   public INVBUY setSECID(SECID value);
   public INVBUY setCURRENCY(CURRENCY value);
   public INVBUY setORIGCURRENCY(ORIGCURRENCY value);
   public INVBUY setLoanInformation(LoanInformation value);
   public INVTRAN createINVTRAN();
   public SECID createSECID();
   public CURRENCY createCURRENCY();
   public ORIGCURRENCY createORIGCURRENCY();
   public LoanInformation createLoanInformation();
   /**
    * UNITS is the only integral field and is read and set as long. The seven fields UNITPRICE
    * through TOTAL are double, and the remaining five, SUBACCTSEC, SUBACCTFUND, INV401KSOURCE,
    * DTPAYROLL and PRIORYEARCONTRIB, are String.
    */
   public long getUNITS();
   public double getUNITPRICE();
   public double getMARKUP();
   public double getCOMMISSION();
   public double getTAXES();
   public double getFEES();
   public double getLOAD();
   public double getTOTAL();
   public String getSUBACCTSEC();
   public String getSUBACCTFUND();
   public String getINV401KSOURCE();
   public String getDTPAYROLL();
   public String getPRIORYEARCONTRIB();
   public UNITS getUNITSElement();
   public UNITPRICE getUNITPRICEElement();
   public MARKUP getMARKUPElement();
   public COMMISSION getCOMMISSIONElement();
   public TAXES getTAXESElement();
   public FEES getFEESElement();
   public LOAD getLOADElement();
   public TOTAL getTOTALElement();
   public SUBACCTSEC getSUBACCTSECElement();
   public SUBACCTFUND getSUBACCTFUNDElement();
   public INV401KSOURCE getINV401KSOURCEElement();
   public DTPAYROLL getDTPAYROLLElement();
   public PRIORYEARCONTRIB getPRIORYEARCONTRIBElement();
   /**
    * setUNITS takes a long, so a fractional unit count cannot be passed through it, whereas the
    * other seven numeric setters take double.
    */
   public INVBUY setUNITS(long value);
   public INVBUY setUNITPRICE(double value);
   public INVBUY setMARKUP(double value);
   public INVBUY setCOMMISSION(double value);
   public INVBUY setTAXES(double value);
   public INVBUY setFEES(double value);
   public INVBUY setLOAD(double value);
   public INVBUY setTOTAL(double value);
   public INVBUY setSUBACCTSEC(String value);
   public INVBUY setSUBACCTFUND(String value);
   public INVBUY setINV401KSOURCE(String value);
   public INVBUY setDTPAYROLL(String value);
   public INVBUY setPRIORYEARCONTRIB(String value);
   public NodeSet selectNodes(String xpath) throws ParseException;
   /**
    * The no-argument validate and recursivelyValidate declare ValidationException, while the
    * ErrorHandler overloads below declare no exception.
    */
   public void validate() throws ValidationException;
   public void recursivelyValidate() throws ValidationException;
   public void validate(ErrorHandler errorHandler);
   public void recursivelyValidate(ErrorHandler errorHandler);
   public int getLineNumber();
   public int getColumnNumber();
   public Node cloneNode(boolean deep) throws CloneNotSupportedException;
   public INVBUY deepClone();
   public INVBUY shallowClone();
}
