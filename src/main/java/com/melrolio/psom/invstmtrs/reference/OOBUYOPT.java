/*
 * Declares an element that holds one OO through getOO, setOO and createOO, plus a single String
 * field, OPTBUYTYPE, with a value getter, an element getter and a chaining setter.
 */
package com.melrolio.psom.invstmtrs.reference;

import com.melrolio.sdom2.Element;
import com.melrolio.sdom2.ErrorHandler;
import com.melrolio.sdom2.Node;
import com.melrolio.sdom2.ValidationException;
import com.melrolio.xpath.NodeSet;

import java.text.ParseException;

public interface OOBUYOPT extends Element {
    OO getOO();

    OOBUYOPT setOO(OO oo);

    /**
     * createOO returns the type that setOO accepts.
     */
    OO createOO();

    String getOPTBUYTYPE();

    OPTBUYTYPE getOPTBUYTYPEElement();

    OOBUYOPT setOPTBUYTYPE(String OPTBUYTYPE);

    NodeSet selectNodes(String xpath) throws ParseException;

    void validate() throws ValidationException;

    void recursivelyValidate() throws ValidationException;

    void validate(ErrorHandler handler);

    void recursivelyValidate(ErrorHandler handler);

    int getLineNumber();

    int getColumnNumber();

    Node cloneNode(boolean deep) throws CloneNotSupportedException;

    OOBUYOPT deepClone();

    OOBUYOPT shallowClone();
}
