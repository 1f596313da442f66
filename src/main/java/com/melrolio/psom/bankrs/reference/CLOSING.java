/*
 * Models an element with fourteen scalar children, each reachable as a child node through an
 * Element accessor and as a value through a getter and setter. Values come in three types: String
 * for FITID and MKTGINFO, DateTimeType for DTOPEN, DTCLOSE, DTNEXT, DTPOSTSTART and DTPOSTEND, and
 * double for the other seven. Every setter returns CLOSING, so many fields can be filled in one
 * chain. The element also answers XPath queries, validates, reports its source position and
 * clones.
 */
package com.melrolio.psom.bankrs.reference;

import com.melrolio.ofx.types.DateTimeType;
import com.melrolio.sdom2.Element;
import com.melrolio.sdom2.ErrorHandler;
import com.melrolio.sdom2.Node;
import com.melrolio.sdom2.ValidationException;

public interface CLOSING extends Element {
    //-------------------------------------------------------------------------
    // Element accessors                                                     --

    FITID getFITIDElement();
    /**
     * The Element accessors return child nodes such as DTOPEN or BALMIN; the value accessors below
     * return their plain String, double or DateTimeType values instead.
     */
    DTOPEN getDTOPENElement();
    DTCLOSE getDTCLOSEElement();
    DTNEXT getDTNEXTElement();
    BALOPEN getBALOPENElement();
    BALCLOSE getBALCLOSEElement();
    BALMIN getBALMINElement();
    DEPANDCREDIT getDEPANDCREDITElement();
    CHKANDDEB getCHKANDDEBElement();
    TOTALFEES getTOTALFEESElement();
    TOTALINT getTOTALINTElement();
    DTPOSTSTART getDTPOSTSTARTElement();
    DTPOSTEND getDTPOSTENDElement();
    MKTGINFO getMKTGINFOElement();

    //-------------------------------------------------------------------------
    // Accessors                                                             --

    java.lang.String getFITID();

    DateTimeType getDTOPEN();

    DateTimeType getDTCLOSE();

    DateTimeType getDTNEXT();

    /**
     * The double getters, from getBALOPEN through getTOTALINT, return primitives and so cannot
     * return null.
     */
    double getBALOPEN();

    double getBALCLOSE();

    double getBALMIN();

    double getDEPANDCREDIT();

    double getCHKANDDEB();

    double getTOTALFEES();

    double getTOTALINT();

    DateTimeType getDTPOSTSTART();

    DateTimeType getDTPOSTEND();

    java.lang.String getMKTGINFO();

    CLOSING setFITID(java.lang.String value);

    CLOSING setDTOPEN(DateTimeType value);

    CLOSING setDTCLOSE(DateTimeType value);

    CLOSING setDTNEXT(DateTimeType value);

    /**
     * Numeric setters take a primitive double, while the date setters take a DateTimeType object
     * from the ofx types package.
     */
    CLOSING setBALOPEN(double value);

    CLOSING setBALCLOSE(double value);

    CLOSING setBALMIN(double value);

    CLOSING setDEPANDCREDIT(double value);

    CLOSING setCHKANDDEB(double value);

    CLOSING setTOTALFEES(double value);

    CLOSING setTOTALINT(double value);

    CLOSING setDTPOSTSTART(DateTimeType value);

    CLOSING setDTPOSTEND(DateTimeType value);

    CLOSING setMKTGINFO(java.lang.String value);

    //-------------------------------------------------------------------------
    // Query methods                                                         --

    com.melrolio.xpath.NodeSet selectNodes(java.lang.String xpathExpression) throws java.text.ParseException;

    //-------------------------------------------------------------------------
    // Validation methods                                                    --

    void validate()
          throws ValidationException;

    void recursivelyValidate()
          throws ValidationException;

    void validate(final ErrorHandler handler);

    void recursivelyValidate(final ErrorHandler handler);

    //-------------------------------------------------------------------------
    // Source location methods                                               --

    int getLineNumber();
    int getColumnNumber();

    //-------------------------------------------------------------------------
    // Clone methods                                                         --

    Node cloneNode(boolean deep) throws CloneNotSupportedException;
    /**
     * Typed copy methods; unlike cloneNode they return CLOSING and declare no
     * CloneNotSupportedException.
     */
    CLOSING deepClone();
    CLOSING shallowClone();

}
