/*
 * Declares the typed view of an INCOME element in an sdom2 tree. It has four child elements
 * (INVTRAN, SECID, CURRENCY, ORIGCURRENCY), each reached through get, set and create methods, and
 * seven data fields. Each field can be read both as a plain value and as its own typed element.
 * Every setter returns INCOME, so calls can be chained, and validation, XPath selection and
 * cloning are declared alongside.
 */
package com.melrolio.psom.invstmtrs.reference;

import com.melrolio.ofx.types.BooleanType;
import com.melrolio.sdom2.Element;
import com.melrolio.sdom2.ErrorHandler;
import com.melrolio.sdom2.Node;
import com.melrolio.sdom2.ValidationException;
import com.melrolio.xpath.NodeSet;

import java.text.ParseException;

public interface INCOME
   extends Element
{
   public INVTRAN getINVTRAN();
   public SECID getSECID();
   public CURRENCY getCURRENCY();
   public ORIGCURRENCY getORIGCURRENCY();
   public INCOME setINVTRAN(INVTRAN value);
   public INCOME setSECID(SECID value);
   public INCOME setCURRENCY(CURRENCY value);
   public INCOME setORIGCURRENCY(ORIGCURRENCY value);
   public INVTRAN createINVTRAN();
   public SECID createSECID();
   public CURRENCY createCURRENCY();
   public ORIGCURRENCY createORIGCURRENCY();
   /**
    * The plain-value getters return TOTAL and WITHHOLDING as double, TAXEXEMPT as BooleanType and
    * the rest as String. The matching get...Element methods below return the typed element for the
    * same field.
    */
   public String getINCOMETYPE();
   public double getTOTAL();
   public String getSUBACCTSEC();
   public String getSUBACCTFUND();
   public BooleanType getTAXEXEMPT();
   public double getWITHHOLDING();
   public String getINV401KSOURCE();
   public INCOMETYPE getINCOMETYPEElement();
   public TOTAL getTOTALElement();
   public SUBACCTSEC getSUBACCTSECElement();
   public SUBACCTFUND getSUBACCTFUNDElement();
   public TAXEXEMPT getTAXEXEMPTElement();
   public WITHHOLDING getWITHHOLDINGElement();
   public INV401KSOURCE getINV401KSOURCEElement();
   public INCOME setINCOMETYPE(String value);
   public INCOME setTOTAL(double value);
   public INCOME setSUBACCTSEC(String value);
   public INCOME setSUBACCTFUND(String value);
   public INCOME setTAXEXEMPT(BooleanType value);
   public INCOME setWITHHOLDING(double value);
   public INCOME setINV401KSOURCE(String value);
   public NodeSet selectNodes(String xpath) throws ParseException;
   /**
    * The no-argument validate and recursivelyValidate declare ValidationException, while their
    * ErrorHandler overloads declare no exception.
    */
   public void validate() throws ValidationException;
   public void recursivelyValidate() throws ValidationException;
   public void validate(ErrorHandler errorHandler);
   public void recursivelyValidate(ErrorHandler errorHandler);
   public int getLineNumber();
   public int getColumnNumber();
   public Node cloneNode(boolean deep) throws CloneNotSupportedException;
   public INCOME deepClone();
   public INCOME shallowClone();
}
