/*
 * Declares an element grouping a SECINFO child with a set of value children stored as double,
 * String or DateTimeType. Each value child can be reached three ways: a getter for the plain
 * value, an Element getter for the child object, and a setter taking the plain value. The setters
 * return DEBTINFO, so a record can be filled in one chained expression. selectNodes, validation,
 * position and cloning follow the same shape as the other elements in this package.
 */
package com.melrolio.psom.seclistrs.reference;

import com.melrolio.ofx.types.DateTimeType;
import com.melrolio.sdom2.Element;
import com.melrolio.sdom2.ErrorHandler;
import com.melrolio.sdom2.Node;
import com.melrolio.sdom2.ValidationException;
import com.melrolio.xpath.NodeSet;

import java.text.ParseException;

public interface DEBTINFO extends Element
{
    /**
     * SECINFO is the one child handled as an object, with get, set taking a SECINFO, and create;
     * no value getter or setter exists for it.
     */
    public SECINFO getSECINFO();
    public DEBTINFO setSECINFO(SECINFO value);
    public SECINFO createSECINFO();
    /**
     * The plain getters return the child's value directly: PARVALUE, COUPONRT, CALLPRICE,
     * YIELDTOCALL and YIELDTOMAT as double, the three dates as DateTimeType, the rest as String.
     */
    public double getPARVALUE();
    public String getDEBTTYPE();
    public String getDEBTCLASS();
    public double getCOUPONRT();
    public DateTimeType getDTCOUPON();
    public String getCOUPONFREQ();
    public double getCALLPRICE();
    public double getYIELDTOCALL();
    public DateTimeType getDTCALL();
    public String getCALLTYPE();
    public double getYIELDTOMAT();
    public DateTimeType getDTMAT();
    public String getASSETCLASS();
    public String getFIASSETCLASS();
    /**
     * These return the child objects themselves, giving a caller access to their own validation,
     * source position and cloning calls.
     */
    public PARVALUE getPARVALUEElement();
    public DEBTTYPE getDEBTTYPEElement();
    public DEBTCLASS getDEBTCLASSElement();
    public COUPONRT getCOUPONRTElement();
    public DTCOUPON getDTCOUPONElement();
    public COUPONFREQ getCOUPONFREQElement();
    public CALLPRICE getCALLPRICEElement();
    public YIELDTOCALL getYIELDTOCALLElement();
    public DTCALL getDTCALLElement();
    public CALLTYPE getCALLTYPEElement();
    public YIELDTOMAT getYIELDTOMATElement();
    public DTMAT getDTMATElement();
    public ASSETCLASS getASSETCLASSElement();
    public FIASSETCLASS getFIASSETCLASSElement();
    /**
     * Each setter takes the same type the matching plain getter returns and returns this
     * DEBTINFO's type, so calls can be chained.
     */
    public DEBTINFO setPARVALUE(double value);
    public DEBTINFO setDEBTTYPE(String value);
    public DEBTINFO setDEBTCLASS(String value);
    public DEBTINFO setCOUPONRT(double value);
    public DEBTINFO setDTCOUPON(DateTimeType value);
    public DEBTINFO setCOUPONFREQ(String value);
    public DEBTINFO setCALLPRICE(double value);
    public DEBTINFO setYIELDTOCALL(double value);
    public DEBTINFO setDTCALL(DateTimeType value);
    public DEBTINFO setCALLTYPE(String value);
    public DEBTINFO setYIELDTOMAT(double value);
    public DEBTINFO setDTMAT(DateTimeType value);
    public DEBTINFO setASSETCLASS(String value);
    public DEBTINFO setFIASSETCLASS(String value);
    /**
     * Declares the checked java.text.ParseException, which callers passing an xpath string must
     * handle.
     */
    public NodeSet selectNodes(String xpath)throws ParseException;
    public void validate()throws ValidationException;
    public void recursivelyValidate()throws ValidationException;
    public void validate(ErrorHandler handler);
	public void recursivelyValidate(ErrorHandler handler); 
    public int getLineNumber();
    public int getColumnNumber();
    public Node cloneNode(boolean deep)throws CloneNotSupportedException;
    public DEBTINFO deepClone(); 
    public DEBTINFO shallowClone(); 
}
