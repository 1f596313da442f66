/*
 * Service-add element with four account children: BANKACCTTO, CCACCTTO, INVACCTTO and PRESACCTTO.
 * ToAccount declares the same four children. Each child has a getter, a setter that takes a
 * caller-built instance and returns the SVCADD, and a create method that returns an instance of
 * that type. XPath lookup, validation, position lookup and typed cloning are also declared.
 */
package com.melrolio.psom.signuprs.reference;

import java.text.ParseException;

public interface SVCADD extends com.melrolio.sdom2.Element {

    public BANKACCTTO getBANKACCTTO();

    public CCACCTTO getCCACCTTO();

    public INVACCTTO getINVACCTTO();

    public PRESACCTTO getPRESACCTTO();

    public SVCADD setBANKACCTTO(BANKACCTTO bankAcctTo);

    public SVCADD setCCACCTTO(CCACCTTO ccAcctTo);

    public SVCADD setINVACCTTO(INVACCTTO invAcctTo);

    public SVCADD setPRESACCTTO(PRESACCTTO presAcctTo);

    /**
     * The create methods return a child instance; the shown code does not tell whether that
     * instance is attached, so callers may still need the matching setter.
     */
    public BANKACCTTO createBANKACCTTO();

    public CCACCTTO createCCACCTTO();

    public INVACCTTO createINVACCTTO();

    public PRESACCTTO createPRESACCTTO();

    /**
     * Finds nodes using an XPath expression.
     *
     * @return The node set that matches the xpath expression.
     * @param xpathExpression
     *      The XPath expression to match
     */
    public com.melrolio.xpath.NodeSet selectNodes(String xpathExpression) throws ParseException;

    /**
     * Validation comes in plain and recursive variants, each with a throwing form and an
     * ErrorHandler form.
     */
    public void validate() throws com.melrolio.sdom2.ValidationException;

    public void recursivelyValidate() throws com.melrolio.sdom2.ValidationException;

    public void validate(com.melrolio.sdom2.ErrorHandler errorHandler);

    public void recursivelyValidate(com.melrolio.sdom2.ErrorHandler errorHandler);

    public int getLineNumber();

    public int getColumnNumber();

    public com.melrolio.sdom2.Node cloneNode(boolean deep) throws CloneNotSupportedException;

    public SVCADD deepClone();

    public SVCADD shallowClone();

}
