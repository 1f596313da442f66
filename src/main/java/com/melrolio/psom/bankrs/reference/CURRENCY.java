/*
 * Models an element with two children, CURRATE holding a double and CURSYM holding a String. Each
 * is reachable as a child node through its Element accessor and as a plain value through a getter
 * and a setter that returns CURRENCY for chaining. The element also answers XPath queries, offers
 * validate and recursivelyValidate, reports its source position and clones.
 */
package com.melrolio.psom.bankrs.reference;

import com.melrolio.sdom2.Element;
import com.melrolio.sdom2.ErrorHandler;
import com.melrolio.sdom2.Node;
import com.melrolio.sdom2.ValidationException;

public interface CURRENCY extends Element {
    //-------------------------------------------------------------------------
    // Element accessors                                                     --

    CURRATE getCURRATEElement();
    /**
     * These return the CURRATE and CURSYM nodes, whose own interfaces offer validation and source
     * position; getCURRATE and getCURSYM return the values instead.
     */
    CURSYM getCURSYMElement();

    //-------------------------------------------------------------------------
    // Accessors                                                             --

    double getCURRATE();

    java.lang.String getCURSYM();

    /**
     * Takes a double, not a CURRATE node; getCURRATE returns a primitive double and so cannot be
     * null.
     */
    CURRENCY setCURRATE(double value);

    CURRENCY setCURSYM(java.lang.String value);

    //-------------------------------------------------------------------------
    // Query methods                                                         --

    com.melrolio.xpath.NodeSet selectNodes(java.lang.String xpathExpression) throws java.text.ParseException;

    //-------------------------------------------------------------------------
    // Validation methods                                                    --

    void validate()
          throws ValidationException;

    void recursivelyValidate()
          throws ValidationException;

    void validate(final ErrorHandler handler);

    void recursivelyValidate(final ErrorHandler handler);

    //-------------------------------------------------------------------------
    // Source location methods                                               --

    int getLineNumber();
    int getColumnNumber();

    //-------------------------------------------------------------------------
    // Clone methods                                                         --

    Node cloneNode(boolean deep) throws CloneNotSupportedException;
    CURRENCY deepClone();
    CURRENCY shallowClone();

}
