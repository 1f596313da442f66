/*
 * Declares an aggregate element of eight double amounts, among them TOTAL. Each amount can be read
 * as a plain double or as its data element object, and written with a setter that returns
 * WITHDRAWALS so calls can be chained. No child aggregates or create methods are declared. XPath
 * selection, validation, source position and cloning follow the same pattern as the other
 * aggregates.
 */
package com.melrolio.psom.invstmtrs.reference;

import com.melrolio.sdom2.Element;
import com.melrolio.sdom2.ErrorHandler;
import com.melrolio.sdom2.Node;
import com.melrolio.sdom2.ValidationException;
import com.melrolio.xpath.NodeSet;

import java.text.ParseException;

/**
 * An element of type: Aggregate Element with Content
 *
 */
public interface WITHDRAWALS extends Element
{

    public  double getPRETAX();

    public  double getAFTERTAX();

    public  double getMATCH();

    public  double getPROFITSHARING();

    public  double getROLLOVER();

    public  double getOTHERVEST();

    public  double getOTHERNONVEST();

    /**
     * The total is read like the other amounts; setTOTAL takes its value directly, just as the
     * other setters do.
     */
    public  double getTOTAL();


    /**
     * These return the child element objects, such as the TOTAL data element for getTOTALElement,
     * so each amount's own validation, position and cloning are reachable.
     */
    public  PRETAX getPRETAXElement();

    public  AFTERTAX getAFTERTAXElement();

    public  MATCH getMATCHElement();

    public  PROFITSHARING getPROFITSHARINGElement();

    public  ROLLOVER getROLLOVERElement();

    public  OTHERVEST getOTHERVESTElement();

    public  OTHERNONVEST getOTHERNONVESTElement();

    public  TOTAL getTOTALElement();



    /**
     * Setters take raw doubles rather than element objects.
     */
    public  WITHDRAWALS setPRETAX(double pretax);

    public  WITHDRAWALS setAFTERTAX(double aftertax);

    public  WITHDRAWALS setMATCH(double match);

    public  WITHDRAWALS setPROFITSHARING(double profitsharing);

    public  WITHDRAWALS setROLLOVER(double rollover);

    public  WITHDRAWALS setOTHERVEST(double othervest);

    public  WITHDRAWALS setOTHERNONVEST(double othernonvest);

    public  WITHDRAWALS setTOTAL(double total);

    /**
     * Evaluates an XPath expression against this element and declares java.text.ParseException,
     * which callers must handle.
     */
    public  NodeSet selectNodes(String xpathExpr)
            throws ParseException;
    
    public  void validate() throws ValidationException;

    public  void recursivelyValidate() throws ValidationException;

    
    public  void validate(ErrorHandler handler);

    public  void recursivelyValidate(ErrorHandler handler);

    
    public  int getLineNumber();

    
    public  int getColumnNumber();


    public  Node cloneNode(boolean deep)
            throws CloneNotSupportedException;

    public  WITHDRAWALS deepClone();

    public  WITHDRAWALS shallowClone();

}
