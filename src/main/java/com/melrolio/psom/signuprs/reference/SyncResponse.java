package com.melrolio.psom.signuprs.reference;

import com.melrolio.ofx.types.BooleanType;

import java.text.ParseException;

/**
 * Group with TOKEN, read as a String, and LOSTSYNC, read as BooleanType. Both can also be reached
 * as element nodes.
 */
public interface SyncResponse extends com.melrolio.sdom2.ElementGroup {

    public String getTOKEN();

    public BooleanType getLOSTSYNC();

    public TOKEN getTOKENElement();

    public LOSTSYNC getLOSTSYNCElement();

    public SyncResponse setTOKEN(String value);

    public SyncResponse setLOSTSYNC(BooleanType value);

    /**
     * Finds nodes using an XPath expression.
     *
     * @return The node set that matches the xpath expression.
     * @param xpathExpression
     *      The XPath expression to match
     */
    public com.melrolio.xpath.NodeSet selectNodes(String xpathExpression) throws ParseException;

}
