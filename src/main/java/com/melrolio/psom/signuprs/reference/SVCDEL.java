/*
 * Service-delete element with four account children, BANKACCTFROM, CCACCTFROM, INVACCTFROM and
 * PRESACCTFROM, mirroring the TO-side children of SVCADD. Each child has a getter, a setter that
 * takes a caller-built instance and returns the SVCDEL, and a create method. XPath selection,
 * validation, position lookup and typed cloning are also declared.
 */
package com.melrolio.psom.signuprs.reference;

import java.text.ParseException;

public interface SVCDEL extends com.melrolio.sdom2.Element {

    public BANKACCTFROM getBANKACCTFROM();

    public CCACCTFROM getCCACCTFROM();

    public INVACCTFROM getINVACCTFROM();

    public PRESACCTFROM getPRESACCTFROM();

    public SVCDEL setBANKACCTFROM(BANKACCTFROM bankAcctFrom);

    public SVCDEL setCCACCTFROM(CCACCTFROM ccAcctFrom);

    public SVCDEL setINVACCTFROM(INVACCTFROM invAcctFrom);

    public SVCDEL setPRESACCTFROM(PRESACCTFROM presAcctFrom);

    /**
     * Each create method returns an instance of its child type; setting it on this element is a
     * separate call through the matching setter.
     */
    public BANKACCTFROM createBANKACCTFROM();

    public CCACCTFROM createCCACCTFROM();

    public INVACCTFROM createINVACCTFROM();

    public PRESACCTFROM createPRESACCTFROM();

    /**
     * Finds nodes using an XPath expression.
     *
     * @return The node set that matches the xpath expression.
     * @param xpathExpression
     *      The XPath expression to match
     */
    public com.melrolio.xpath.NodeSet selectNodes(String xpathExpression) throws ParseException;

    /**
     * Plain and recursive validation each come in a form that throws ValidationException and a
     * form that takes an ErrorHandler.
     */
    public void validate() throws com.melrolio.sdom2.ValidationException;

    public void recursivelyValidate() throws com.melrolio.sdom2.ValidationException;

    public void validate(com.melrolio.sdom2.ErrorHandler errorHandler);

    public void recursivelyValidate(com.melrolio.sdom2.ErrorHandler errorHandler);

    public int getLineNumber();

    public int getColumnNumber();

    public com.melrolio.sdom2.Node cloneNode(boolean deep) throws CloneNotSupportedException;

    public SVCDEL deepClone();

    public SVCDEL shallowClone();

}
