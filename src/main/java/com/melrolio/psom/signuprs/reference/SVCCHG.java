/*
 * Service-change element pairing a FromAccount group with a ToAccount group. Each group has a
 * getter, a setter returning the SVCCHG and a create method. ToAccount holds the same four
 * account-target children as SVCADD.
 */
package com.melrolio.psom.signuprs.reference;

import java.text.ParseException;

public interface SVCCHG extends com.melrolio.sdom2.Element {

    public FromAccount getFromAccount();

    public ToAccount getToAccount();

    public SVCCHG setFromAccount(FromAccount fromAccount);

    public SVCCHG setToAccount(ToAccount toAccount);

    /**
     * These return group instances; attaching them goes through setFromAccount and setToAccount.
     */
    public FromAccount createFromAccount();

    public ToAccount createToAccount();

    /**
     * Finds nodes using an XPath expression.
     *
     * @return The node set that matches the xpath expression.
     * @param xpathExpression
     *      The XPath expression to match
     */
    public com.melrolio.xpath.NodeSet selectNodes(String xpathExpression) throws ParseException;

    public void validate() throws com.melrolio.sdom2.ValidationException;

    public void recursivelyValidate() throws com.melrolio.sdom2.ValidationException;

    public void validate(com.melrolio.sdom2.ErrorHandler errorHandler);

    public void recursivelyValidate(com.melrolio.sdom2.ErrorHandler errorHandler);

    public int getLineNumber();

    public int getColumnNumber();

    /**
     * cloneNode returns a generic Node, while deepClone and shallowClone return SVCCHG directly.
     */
    public com.melrolio.sdom2.Node cloneNode(boolean deep) throws CloneNotSupportedException;

    public SVCCHG deepClone();

    public SVCCHG shallowClone();

}
