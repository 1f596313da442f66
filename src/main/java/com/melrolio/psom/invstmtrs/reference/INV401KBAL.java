/*
 * Declares the contract for a balance element: a BALLIST child reached through get, set and create
 * calls, and nine amounts, each read as a double or as a typed child and written through chained
 * setters.
 */
package com.melrolio.psom.invstmtrs.reference;

import com.melrolio.sdom2.Element;
import com.melrolio.sdom2.ErrorHandler;
import com.melrolio.sdom2.Node;
import com.melrolio.sdom2.ValidationException;
import com.melrolio.xpath.NodeSet;

import java.text.ParseException;

/**
 * Balance element. Each amount has a double getter and a typed ...Element getter.
 */
public interface INV401KBAL
   extends Element
{
   public BALLIST getBALLIST();
   public INV401KBAL setBALLIST(BALLIST value);
   /**
    * createBALLIST returns a BALLIST, while setBALLIST is the separate call that takes one and
    * returns INV401KBAL.
    */
   public BALLIST createBALLIST();
   /**
    * Primitive double getters cannot report an absent amount by returning null. The ...Element
    * getters return objects.
    */
   public double getCASHBAL();
   public double getPRETAX();
   public double getAFTERTAX();
   public double getMATCH();
   public double getPROFITSHARING();
   public double getROLLOVER();
   public double getOTHERVEST();
   public double getOTHERNONVEST();
   /**
    * TOTAL is declared like the other eight amounts, and these signatures express no relation
    * between them.
    */
   public double getTOTAL();
   public CASHBAL getCASHBALElement();
   public PRETAX getPRETAXElement();
   public AFTERTAX getAFTERTAXElement();
   public MATCH getMATCHElement();
   public PROFITSHARING getPROFITSHARINGElement();
   public ROLLOVER getROLLOVERElement();
   public OTHERVEST getOTHERVESTElement();
   public OTHERNONVEST getOTHERNONVESTElement();
   public TOTAL getTOTALElement();
   /**
    * Setters return INV401KBAL, so several amounts can be set in one chained expression.
    */
   public INV401KBAL setCASHBAL(double value);
   public INV401KBAL setPRETAX(double value);
   public INV401KBAL setAFTERTAX(double value);
   public INV401KBAL setMATCH(double value);
   public INV401KBAL setPROFITSHARING(double value);
   public INV401KBAL setROLLOVER(double value);
   public INV401KBAL setOTHERVEST(double value);
   public INV401KBAL setOTHERNONVEST(double value);
   public INV401KBAL setTOTAL(double value);
   /**
    * A malformed xpath string surfaces as the checked java.text.ParseException.
    */
   public NodeSet selectNodes(String xpath) throws ParseException;
   /**
    * The no-argument forms throw ValidationException, while the ErrorHandler overloads declare no
    * exception and take a handler instead.
    */
   public void validate() throws ValidationException;
   public void recursivelyValidate() throws ValidationException;
   public void validate(ErrorHandler errorHandler);
   public void recursivelyValidate(ErrorHandler errorHandler);
   public int getLineNumber();
   public int getColumnNumber();
   /**
    * cloneNode returns the general Node type and declares CloneNotSupportedException, whereas
    * deepClone and shallowClone return INV401KBAL and declare no checked exception.
    */
   public Node cloneNode(boolean deep) throws CloneNotSupportedException;
   public INV401KBAL deepClone();
   public INV401KBAL shallowClone();
}
