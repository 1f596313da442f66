/*
 * Declares the typed view of an INVEXPENSE element. It has the same four child elements as INCOME
 * in this package (INVTRAN, SECID, CURRENCY, ORIGCURRENCY), each with get, set and create methods,
 * and four data fields readable as plain values or as typed elements. The setters return
 * INVEXPENSE so calls can be chained.
 */
package com.melrolio.psom.invstmtrs.reference;

import com.melrolio.sdom2.Element;
import com.melrolio.sdom2.ErrorHandler;
import com.melrolio.sdom2.Node;
import com.melrolio.sdom2.ValidationException;
import com.melrolio.xpath.NodeSet;

import java.text.ParseException;

public interface INVEXPENSE
   extends Element
{
   public INVTRAN getINVTRAN();
   public SECID getSECID();
   public CURRENCY getCURRENCY();
   public ORIGCURRENCY getORIGCURRENCY();
   public INVEXPENSE setINVTRAN(INVTRAN value);
   public INVEXPENSE setSECID(SECID value);
   public INVEXPENSE setCURRENCY(CURRENCY value);
   public INVEXPENSE setORIGCURRENCY(ORIGCURRENCY value);
   public INVTRAN createINVTRAN();
   public SECID createSECID();
   public CURRENCY createCURRENCY();
   public ORIGCURRENCY createORIGCURRENCY();
   /**
    * TOTAL is the only numeric field and comes back as double, while SUBACCTSEC, SUBACCTFUND and
    * INV401KSOURCE are Strings.
    */
   public double getTOTAL();
   public String getSUBACCTSEC();
   public String getSUBACCTFUND();
   public String getINV401KSOURCE();
   public TOTAL getTOTALElement();
   public SUBACCTSEC getSUBACCTSECElement();
   public SUBACCTFUND getSUBACCTFUNDElement();
   public INV401KSOURCE getINV401KSOURCEElement();
   public INVEXPENSE setTOTAL(double value);
   public INVEXPENSE setSUBACCTSEC(String value);
   public INVEXPENSE setSUBACCTFUND(String value);
   public INVEXPENSE setINV401KSOURCE(String value);
   public NodeSet selectNodes(String xpath) throws ParseException;
   public void validate() throws ValidationException;
   public void recursivelyValidate() throws ValidationException;
   public void validate(ErrorHandler errorHandler);
   public void recursivelyValidate(ErrorHandler errorHandler);
   public int getLineNumber();
   public int getColumnNumber();
   /**
    * cloneNode returns the untyped Node and declares CloneNotSupportedException, while deepClone
    * and shallowClone return INVEXPENSE and declare no exception.
    */
   public Node cloneNode(boolean deep) throws CloneNotSupportedException;
   public INVEXPENSE deepClone();
   public INVEXPENSE shallowClone();
}
