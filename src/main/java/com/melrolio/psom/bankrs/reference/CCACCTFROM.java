/*
 * Models an element with two String-valued children, ACCTID and ACCTKEY. Each child is reachable
 * two ways: the Element accessors return the child node objects, and the plain accessors and
 * setters work with their String values. The type also answers XPath queries through selectNodes,
 * offers validate and recursivelyValidate, reports its source position and clones.
 */
package com.melrolio.psom.bankrs.reference;

import com.melrolio.sdom2.Element;
import com.melrolio.sdom2.ErrorHandler;
import com.melrolio.sdom2.Node;
import com.melrolio.sdom2.ValidationException;

public interface CCACCTFROM extends Element {
    //-------------------------------------------------------------------------
    // Element accessors                                                     --

    ACCTID getACCTIDElement();
    ACCTKEY getACCTKEYElement();

    //-------------------------------------------------------------------------
    // Accessors                                                             --

    java.lang.String getACCTID();

    java.lang.String getACCTKEY();

    /**
     * The setters take a String, not an ACCTID or ACCTKEY node, and return a CCACCTFROM so calls
     * can be chained.
     */
    CCACCTFROM setACCTID(java.lang.String value);

    CCACCTFROM setACCTKEY(java.lang.String value);

    //-------------------------------------------------------------------------
    // Query methods                                                         --

    com.melrolio.xpath.NodeSet selectNodes(java.lang.String xpathExpression) throws java.text.ParseException;

    //-------------------------------------------------------------------------
    // Validation methods                                                    --

    void validate()
          throws ValidationException;

    void recursivelyValidate()
          throws ValidationException;

    /**
     * Both ErrorHandler overloads declare no checked exception, while their no-argument
     * counterparts declare ValidationException.
     */
    void validate(final ErrorHandler handler);

    void recursivelyValidate(final ErrorHandler handler);

    //-------------------------------------------------------------------------
    // Source location methods                                               --

    int getLineNumber();
    int getColumnNumber();

    //-------------------------------------------------------------------------
    // Clone methods                                                         --

    Node cloneNode(boolean deep) throws CloneNotSupportedException;
    CCACCTFROM deepClone();
    CCACCTFROM shallowClone();

}
