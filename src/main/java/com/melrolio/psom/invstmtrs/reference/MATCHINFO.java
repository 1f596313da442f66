/*
 * Declares an element with six data fields and no child slots or create methods. Five fields are
 * doubles; STARTOFYEAR is a DateTimeType. Each field has a value getter, a getter for its element
 * node and a setter that returns this interface, so several fields can be set in one chained
 * expression.
 */
package com.melrolio.psom.invstmtrs.reference;

import com.melrolio.ofx.types.DateTimeType;
import com.melrolio.sdom2.Element;
import com.melrolio.sdom2.ErrorHandler;
import com.melrolio.sdom2.Node;
import com.melrolio.sdom2.ValidationException;
import com.melrolio.xpath.NodeSet;

import java.text.ParseException;

public interface MATCHINFO extends Element {
    double getMATCHPCT();

    double getMAXMATCHAMT();

    double getMAXMATCHPCT();

    /**
     * STARTOFYEAR is the only field here typed as an object, DateTimeType, rather than a
     * primitive.
     */
    DateTimeType getSTARTOFYEAR();

    double getBASEMATCHAMT();

    double getBASEMATCHPCT();

    MATCHPCT getMATCHPCTElement();

    MAXMATCHAMT getMAXMATCHAMTElement();

    MAXMATCHPCT getMAXMATCHPCTElement();

    STARTOFYEAR getSTARTOFYEARElement();

    BASEMATCHAMT getBASEMATCHAMTElement();

    BASEMATCHPCT getBASEMATCHPCTElement();

    /**
     * These setters take primitive doubles, so none of them can clear a field by passing null;
     * only setSTARTOFYEAR takes an object argument.
     */
    MATCHINFO setMATCHPCT(double MATCHPCT);

    MATCHINFO setMAXMATCHAMT(double MAXMATCHAMT);

    MATCHINFO setMAXMATCHPCT(double MAXMATCHPCT);

    MATCHINFO setSTARTOFYEAR(DateTimeType STARTOFYEAR);

    MATCHINFO setBASEMATCHAMT(double BASEMATCHAMT);

    MATCHINFO setBASEMATCHPCT(double BASEMATCHPCT);

    NodeSet selectNodes(String xpath) throws ParseException;

    void validate() throws ValidationException;

    void recursivelyValidate() throws ValidationException;

    void validate(ErrorHandler handler);

    void recursivelyValidate(ErrorHandler handler);

    int getLineNumber();

    int getColumnNumber();

    Node cloneNode(boolean deep) throws CloneNotSupportedException;

    MATCHINFO deepClone();

    MATCHINFO shallowClone();
}
