package com.melrolio.psom.signuprs.reference;

import java.text.ParseException;

/**
 * Group holding STATUS, TRNUID and CLTCOOKIE.
 */
public interface ResponseTranInfo extends com.melrolio.sdom2.ElementGroup {

    public STATUS getSTATUS();

    public ResponseTranInfo setSTATUS(STATUS status);

    public STATUS createSTATUS();

    /**
     * TRNUID and CLTCOOKIE can be read as String values or as element nodes. STATUS has children,
     * so it is reached only as a node.
     */
    public String getTRNUID();

    public String getCLTCOOKIE();

    public TRNUID getTRNUIDElement();

    public CLTCOOKIE getCLTCOOKIEElement();

    public ResponseTranInfo setTRNUID(String value);

    public ResponseTranInfo setCLTCOOKIE(String value);

    /**
     * Finds nodes using an XPath expression.
     *
     * @return The node set that matches the xpath expression.
     * @param xpathExpression
     *      The XPath expression to match
     */
    public com.melrolio.xpath.NodeSet selectNodes(String xpathExpression) throws ParseException;

}
