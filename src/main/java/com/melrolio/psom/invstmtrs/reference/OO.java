/*
 * Declares an element with two child slots, SECID and CURRENCY, each with a getter, a chaining
 * setter and a create method, plus twelve data fields. Seven fields are Strings, UNITS and
 * MINUNITS are longs, LIMITPRICE and STOPPRICE are doubles, and DTPLACED is a DateTimeType.
 * OOBUYDEBT, OOBUYMF and OOBUYOPT each hold one OO through getOO, setOO and createOO.
 */
package com.melrolio.psom.invstmtrs.reference;

import com.melrolio.ofx.types.DateTimeType;
import com.melrolio.sdom2.Element;
import com.melrolio.sdom2.ErrorHandler;
import com.melrolio.sdom2.Node;
import com.melrolio.sdom2.ValidationException;
import com.melrolio.xpath.NodeSet;

import java.text.ParseException;

public interface OO extends Element {
    SECID getSECID();

    CURRENCY getCURRENCY();

    OO setSECID(SECID secid);

    OO setCURRENCY(CURRENCY currency);

    /**
     * Each create method returns the child type that the matching setter accepts.
     */
    SECID createSECID();

    CURRENCY createCURRENCY();

    String getFITID();

    String getSRVRTID();

    DateTimeType getDTPLACED();

    /**
     * UNITS and MINUNITS are returned as primitive longs, so neither can report an absent value as
     * null.
     */
    long getUNITS();

    String getSUBACCT();

    String getDURATION();

    String getRESTRICTION();

    long getMINUNITS();

    double getLIMITPRICE();

    double getSTOPPRICE();

    String getMEMO();

    String getINV401KSOURCE();

    /**
     * These return the element node of each field rather than its plain value.
     */
    FITID getFITIDElement();

    SRVRTID getSRVRTIDElement();

    DTPLACED getDTPLACEDElement();

    UNITS getUNITSElement();

    SUBACCT getSUBACCTElement();

    DURATION getDURATIONElement();

    RESTRICTION getRESTRICTIONElement();

    MINUNITS getMINUNITSElement();

    LIMITPRICE getLIMITPRICEElement();

    STOPPRICE getSTOPPRICEElement();

    MEMO getMEMOElement();

    INV401KSOURCE getINV401KSOURCEElement();

    /**
     * Every setter returns this OO, so several fields can be set in one chained expression.
     */
    OO setFITID(String FITID);

    OO setSRVRTID(String SRVRTID);

    OO setDTPLACED(DateTimeType DTPLACED);

    OO setUNITS(long UNITS);

    OO setSUBACCT(String SUBACCT);

    OO setDURATION(String DURATION);

    OO setRESTRICTION(String RESTRICTION);

    OO setMINUNITS(long MINUNITS);

    OO setLIMITPRICE(double LIMITPRICE);

    OO setSTOPPRICE(double STOPPRICE);

    OO setMEMO(String MEMO);

    OO setINV401KSOURCE(String INV401KSOURCE);

    NodeSet selectNodes(String xpath) throws ParseException;

    void validate() throws ValidationException;

    void recursivelyValidate() throws ValidationException;

    void validate(ErrorHandler handler);

    void recursivelyValidate(ErrorHandler handler);

    int getLineNumber();

    int getColumnNumber();

    Node cloneNode(boolean deep) throws CloneNotSupportedException;

    OO deepClone();

    OO shallowClone();
}
