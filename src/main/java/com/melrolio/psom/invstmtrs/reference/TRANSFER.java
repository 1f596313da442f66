/*
 * Declares an aggregate element that reaches three child aggregates (INVTRAN, SECID, INVACCTFROM)
 * through matching get, set and create methods, and eight data fields through paired value and
 * element getters. Setters return TRANSFER, so calls can be chained. XPath selection, validation,
 * source position and cloning complete the contract.
 */
package com.melrolio.psom.invstmtrs.reference;

import com.melrolio.ofx.types.DateTimeType;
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
public interface TRANSFER extends Element
{

    public  INVTRAN getINVTRAN();

    public  SECID getSECID();

    public  INVACCTFROM getINVACCTFROM();


    public  TRANSFER setINVTRAN(INVTRAN content);

    public  TRANSFER setSECID(SECID content);

    public  TRANSFER setINVACCTFROM(INVACCTFROM content);


    /**
     * Each create method is the counterpart of a setter above: one builds a child aggregate, the
     * other attaches a given one.
     */
    public  INVTRAN createINVTRAN();

    public  SECID createSECID();

    public  INVACCTFROM createINVACCTFROM();

    /**
     * Evaluates an XPath expression against this element. It declares java.text.ParseException,
     * which callers must catch or pass on.
     */
    public  NodeSet selectNodes(String xpathExpr)
            throws ParseException;

    public  String getSUBACCTSEC();

    /**
     * Units come back as a long and prices and cost basis as double, matching the value types of
     * the UNITS, UNITPRICE and AVGCOSTBASIS element interfaces.
     */
    public  long getUNITS();

    public  String getTFERACTION();

    public  String getPOSTYPE();

    public  double getAVGCOSTBASIS();

    public  double getUNITPRICE();

    /**
     * The purchase date is exposed as the shared DateTimeType, not as a String or a Java date
     * class.
     */
    public  DateTimeType getDTPURCHASE();

    public  String getINV401KSOURCE();


    /**
     * These getters return the child element objects themselves, so a caller can reach each
     * child's own validation, line and column, and cloning, which the plain value getters above
     * cannot give.
     */
    public  SUBACCTSEC getSUBACCTSECElement();

    public  UNITS getUNITSElement();

    public  TFERACTION getTFERACTIONElement();

    public  POSTYPE getPOSTYPEElement();

    public  AVGCOSTBASIS getAVGCOSTBASISElement();

    public  UNITPRICE getUNITPRICEElement();

    public  DTPURCHASE getDTPURCHASEElement();

    public  INV401KSOURCE getINV401KSOURCEElement();



    /**
     * Unlike setINVTRAN and its siblings, these setters take raw values rather than element
     * objects.
     */
    public  TRANSFER setSUBACCTSEC(String subacctsec);

    public  TRANSFER setUNITS(long units);

    public  TRANSFER setTFERACTION(String tferaction);

    public  TRANSFER setPOSTYPE(String postype);

    public  TRANSFER setAVGCOSTBASIS(double avgcostbasis);

    public  TRANSFER setUNITPRICE(double unitprice);

    public  TRANSFER setDTPURCHASE(DateTimeType dtpurchase);

    public  TRANSFER setINV401KSOURCE(String inv401ksource);
    
    public  void validate() throws ValidationException;

    public  void recursivelyValidate() throws ValidationException;

    
    public  void validate(ErrorHandler handler);

    public  void recursivelyValidate(ErrorHandler handler);

    
    public  int getLineNumber();

    
    public  int getColumnNumber();


    public  Node cloneNode(boolean deep)
            throws CloneNotSupportedException;

    public  TRANSFER deepClone();

    public  TRANSFER shallowClone();

}
