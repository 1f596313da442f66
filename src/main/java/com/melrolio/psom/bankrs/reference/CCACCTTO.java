/*
 * Declares an element holding ACCTID and ACCTKEY children, each with a node-level accessor and a
 * String-valued getter and setter. It shares its member list with CCACCTFROM but is a separate
 * type, so a value of one cannot be passed where the other is expected. Beyond the fields it
 * offers XPath selection, validation, source position and cloning.
 */
package com.melrolio.psom.bankrs.reference;

import com.melrolio.sdom2.Element;
import com.melrolio.sdom2.ErrorHandler;
import com.melrolio.sdom2.Node;
import com.melrolio.sdom2.ValidationException;

public interface CCACCTTO extends Element {
    //-------------------------------------------------------------------------
    // Element accessors                                                     --

    ACCTID getACCTIDElement();
    /**
     * These Element accessors give the child nodes themselves; the String accessors below serve
     * when only the value is needed.
     */
    ACCTKEY getACCTKEYElement();

    //-------------------------------------------------------------------------
    // Accessors                                                             --

    java.lang.String getACCTID();

    java.lang.String getACCTKEY();

    CCACCTTO setACCTID(java.lang.String value);

    CCACCTTO setACCTKEY(java.lang.String value);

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
    /**
     * deepClone and shallowClone return a CCACCTTO and declare no checked exception, unlike
     * cloneNode, which returns a plain Node and declares CloneNotSupportedException.
     */
    CCACCTTO deepClone();
    CCACCTTO shallowClone();

}
