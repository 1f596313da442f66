/*
 * Models an element with four scalar children and two structured ones. CHECKNUM, TRNAMT, DTUSER
 * and FEE each have a node accessor plus a getter and setter for the value, typed String, double,
 * DateTimeType and double. BANKACCTFROM and MAIL are handled as whole objects through create
 * methods and the substructure getters and setters. Every setter returns CHKMAILRS for chaining,
 * and the element supports XPath selection, validation, source position and cloning.
 */
package com.melrolio.psom.bankrs.reference;

import com.melrolio.ofx.types.DateTimeType;
import com.melrolio.sdom2.Element;
import com.melrolio.sdom2.ErrorHandler;
import com.melrolio.sdom2.Node;
import com.melrolio.sdom2.ValidationException;

public interface CHKMAILRS extends Element {
    //-------------------------------------------------------------------------
    // Element accessors                                                     --

    CHECKNUM getCHECKNUMElement();
    TRNAMT getTRNAMTElement();
    DTUSER getDTUSERElement();
    FEE getFEEElement();

    //-------------------------------------------------------------------------
    // Accessors                                                             --

    java.lang.String getCHECKNUM();

    double getTRNAMT();


    /**
     * DTUSER's value is a DateTimeType from the ofx types package, not a java.util or java.time
     * class.
     */
    DateTimeType getDTUSER();


    double getFEE();

    CHKMAILRS setCHECKNUM(java.lang.String value);

    CHKMAILRS setTRNAMT(double value);

    CHKMAILRS setDTUSER(DateTimeType value);

    CHKMAILRS setFEE(double value);

    //-------------------------------------------------------------------------
    // Factory methods                                                       --

    BANKACCTFROM createBANKACCTFROM();

    /**
     * The create methods return the same types that setBANKACCTFROM and setMAIL accept, so a newly
     * created child can be passed to its setter.
     */
    MAIL createMAIL();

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
    CHKMAILRS deepClone();
    CHKMAILRS shallowClone();

    //-------------------------------------------------------------------------
    // Substructure                                                          --

    BANKACCTFROM getBANKACCTFROM();

    /**
     * MAIL and BANKACCTFROM are read as whole objects; unlike the scalar children, they have no
     * separate Element accessor.
     */
    MAIL getMAIL();

    CHKMAILRS setBANKACCTFROM(BANKACCTFROM element);

    CHKMAILRS setMAIL(MAIL element);

}
