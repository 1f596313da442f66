/*
 * Status element made of three text children, CODE, SEVERITY and MESSAGE. Each child can be read
 * as a plain String or as its typed element, and written from a String. XPath lookup, validation,
 * position and cloning are declared as on the other elements.
 */
package com.melrolio.psom.signuprs.reference;

import java.text.ParseException;

public interface STATUS extends com.melrolio.sdom2.Element {

    public String getCODE();

    public String getSEVERITY();

    public String getMESSAGE();

    /**
     * These return the child nodes themselves rather than their text, so callers can reach the
     * child's own methods, such as SEVERITY's validate.
     */
    public CODE getCODEElement();

    public SEVERITY getSEVERITYElement();

    public MESSAGE getMESSAGEElement();

    /**
     * Each setter takes a String and returns a STATUS, so several fields can be set in one
     * expression.
     */
    public STATUS setCODE(String value);

    public STATUS setSEVERITY(String value);

    public STATUS setMESSAGE(String value);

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

    public com.melrolio.sdom2.Node cloneNode(boolean deep) throws CloneNotSupportedException;

    public STATUS deepClone();

    public STATUS shallowClone();

}
