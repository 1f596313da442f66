package com.melrolio.psom.signuprs.reference;

import java.text.ParseException;

/**
 * Group with the same four ACCTTO slots as SVCADD, but its setters return ToAccount. SVCCHG holds
 * it alongside FromAccount. As a group, it declares no validate or clone methods.
 */
public interface ToAccount extends com.melrolio.sdom2.ElementGroup {

    public BANKACCTTO getBANKACCTTO();

    public CCACCTTO getCCACCTTO();

    public INVACCTTO getINVACCTTO();

    public PRESACCTTO getPRESACCTTO();

    public ToAccount setBANKACCTTO(BANKACCTTO bankAcctTo);

    public ToAccount setCCACCTTO(CCACCTTO ccAcctTo);

    public ToAccount setINVACCTTO(INVACCTTO invAcctTo);

    public ToAccount setPRESACCTTO(PRESACCTTO presAcctTo);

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

}
