package com.melrolio.psom.signuprs.reference;

import java.text.ParseException;

/**
 * Address block for an account holder. Each field has a String getter for its value, an Element
 * getter for the child node itself, and a setter that takes a plain String and returns
 * PRESNAMEADDRESS.
 */
public interface PRESNAMEADDRESS extends com.melrolio.sdom2.Element {

    /**
     *  Name of account holder.
     */
    public String getNAMEACCTHELD();

    /**
     *  Business name.
     */
    public String getBUSNAMEACCTHELD();

    /**
     *  Address 1.
     */
    public String getADDR1();

    /**
     *  Address 2.
     */
    public String getADDR2();

    /**
     *  Address 3.
     */
    public String getADDR3();

    /**
     *  City.
     */
    public String getCITY();

    /**
     *  State or province.
     */
    public String getSTATE();

    /**
     *  Postal or ZIP code.
     */
    public String getPOSTALCODE();

    /**
     *  Country.
     */
    public String getCOUNTRY();

    /**
     *  Daytime phone number.
     */
    public String getDAYPHONE();

    /**
     *  Evening phone number.
     */
    public String getEVEPHONE();

    /**
     *  Name of account holder.
     */
    public NAMEACCTHELD getNAMEACCTHELDElement();

    /**
     *  Business name.
     */
    public BUSNAMEACCTHELD getBUSNAMEACCTHELDElement();

    /**
     *  Address 1.
     */
    public ADDR1 getADDR1Element();

    /**
     *  Address 2.
     */
    public ADDR2 getADDR2Element();

    /**
     *  Address 3.
     */
    public ADDR3 getADDR3Element();

    /**
     *  City.
     */
    public CITY getCITYElement();

    /**
     *  State or province.
     */
    public STATE getSTATEElement();

    /**
     *  Postal or ZIP code.
     */
    public POSTALCODE getPOSTALCODEElement();

    /**
     *  Country.
     */
    public COUNTRY getCOUNTRYElement();

    /**
     *  Daytime phone number.
     */
    public DAYPHONE getDAYPHONEElement();

    /**
     *  Evening phone number.
     */
    public EVEPHONE getEVEPHONEElement();

    /**
     *  Name of account holder.
     */
    public PRESNAMEADDRESS setNAMEACCTHELD(String value);

    /**
     *  Business name.
     */
    public PRESNAMEADDRESS setBUSNAMEACCTHELD(String value);

    /**
     *  Address 1.
     */
    public PRESNAMEADDRESS setADDR1(String value);

    /**
     *  Address 2.
     */
    public PRESNAMEADDRESS setADDR2(String value);

    /**
     *  Address 3.
     */
    public PRESNAMEADDRESS setADDR3(String value);

    /**
     *  City.
     */
    public PRESNAMEADDRESS setCITY(String value);

    /**
     *  State or province.
     */
    public PRESNAMEADDRESS setSTATE(String value);

    /**
     *  Postal or ZIP code.
     */
    public PRESNAMEADDRESS setPOSTALCODE(String value);

    /**
     *  Country.
     */
    public PRESNAMEADDRESS setCOUNTRY(String value);

    /**
     *  Daytime phone number.
     */
    public PRESNAMEADDRESS setDAYPHONE(String value);

    /**
     *  Evening phone number.
     */
    public PRESNAMEADDRESS setEVEPHONE(String value);

    /**
     * Finds nodes using an XPath expression.
     *
     * @return The node set that matches the xpath expression.
     * @param xpathExpression
     *      The XPath expression to match
     */
    public com.melrolio.xpath.NodeSet selectNodes(String xpathExpression) throws ParseException;

    /**
     * A failure is thrown as ValidationException. The ErrorHandler overloads below declare no
     * checked exception.
     */
    public void validate() throws com.melrolio.sdom2.ValidationException;

    public void recursivelyValidate() throws com.melrolio.sdom2.ValidationException;

    /**
     * Declares no checked exception, so problems are passed to the given ErrorHandler instead of
     * being thrown.
     */
    public void validate(com.melrolio.sdom2.ErrorHandler errorHandler);

    public void recursivelyValidate(com.melrolio.sdom2.ErrorHandler errorHandler);

    /**
     * Line and column recorded for this element.
     */
    public int getLineNumber();

    public int getColumnNumber();

    /**
     * cloneNode may throw CloneNotSupportedException and returns the general Node type. deepClone
     * and shallowClone declare no exception and return PRESNAMEADDRESS, so no cast is needed.
     */
    public com.melrolio.sdom2.Node cloneNode(boolean deep) throws CloneNotSupportedException;

    public PRESNAMEADDRESS deepClone();

    public PRESNAMEADDRESS shallowClone();

}
