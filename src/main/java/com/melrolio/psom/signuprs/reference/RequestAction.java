package com.melrolio.psom.signuprs.reference;

import java.text.ParseException;

/**
 * Group with three slots, SVCADD, SVCCHG and SVCDEL, each with get, set and create. As a group, it
 * declares no validate or clone methods.
 */
public interface RequestAction extends com.melrolio.sdom2.ElementGroup {

    public SVCADD getSVCADD();

    public SVCCHG getSVCCHG();

    public SVCDEL getSVCDEL();

    public RequestAction setSVCADD(SVCADD svcAdd);

    public RequestAction setSVCCHG(SVCCHG svcChg);

    public RequestAction setSVCDEL(SVCDEL svcDel);

    public SVCADD createSVCADD();

    public SVCCHG createSVCCHG();

    public SVCDEL createSVCDEL();

    /**
     * Finds nodes using an XPath expression.
     *
     * @return The node set that matches the xpath expression.
     * @param xpathExpression
     *      The XPath expression to match
     */
    public com.melrolio.xpath.NodeSet selectNodes(String xpathExpression) throws ParseException;

}
