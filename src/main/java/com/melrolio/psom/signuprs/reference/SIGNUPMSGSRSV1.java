/*
 * Element holding a list of SignupResponse groups, reached by count and index, by iterator, or
 * grown through two append forms, alongside XPath selection, validation, position lookup and typed
 * cloning.
 */
package com.melrolio.psom.signuprs.reference;

import java.text.ParseException;
import java.util.Iterator;

public interface SIGNUPMSGSRSV1 extends com.melrolio.sdom2.Element {

    public int numberOfSignupResponse() throws IndexOutOfBoundsException;

    /**
     * Pair with numberOfSignupResponse to walk entries by index; an out-of-range index is declared
     * to raise the unchecked IndexOutOfBoundsException.
     */
    public SignupResponse getSignupResponse(int index) throws IndexOutOfBoundsException;

    /**
     * The Iterator is raw, so each item comes back as Object and must be cast to SignupResponse.
     */
    public Iterator getSignupResponseIterator();

    /**
     * The first form takes a caller-built SignupResponse and returns the list element; the
     * no-argument form returns a SignupResponse for the caller to fill.
     */
    public SIGNUPMSGSRSV1 appendSignupResponse(SignupResponse signupResponse);

    public SignupResponse appendSignupResponse();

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

    public SIGNUPMSGSRSV1 deepClone();

    public SIGNUPMSGSRSV1 shallowClone();

}
