/*
 * Declares an element that holds one OO through getOO, setOO and createOO, plus two data fields:
 * AUCTION as a BooleanType and DTAUCTION as a DateTimeType. Each data field has a value getter, an
 * element getter and a chaining setter.
 */
package com.melrolio.psom.invstmtrs.reference;

import com.melrolio.ofx.types.BooleanType;
import com.melrolio.ofx.types.DateTimeType;
import com.melrolio.sdom2.Element;
import com.melrolio.sdom2.ErrorHandler;
import com.melrolio.sdom2.Node;
import com.melrolio.sdom2.ValidationException;
import com.melrolio.xpath.NodeSet;

import java.text.ParseException;

public interface OOBUYDEBT extends Element {
    OO getOO();

    OOBUYDEBT setOO(OO oo);

    OO createOO();

    /**
     * AUCTION is returned as the BooleanType object, not as a primitive boolean.
     */
    BooleanType getAUCTION();

    DateTimeType getDTAUCTION();

    AUCTION getAUCTIONElement();

    DTAUCTION getDTAUCTIONElement();

    /**
     * Both setters return this interface so they can be chained.
     */
    OOBUYDEBT setAUCTION(BooleanType AUCTION);

    OOBUYDEBT setDTAUCTION(DateTimeType DTAUCTION);

    NodeSet selectNodes(String xpath) throws ParseException;

    void validate() throws ValidationException;

    void recursivelyValidate() throws ValidationException;

    void validate(ErrorHandler handler);

    void recursivelyValidate(ErrorHandler handler);

    int getLineNumber();

    int getColumnNumber();

    Node cloneNode(boolean deep) throws CloneNotSupportedException;

    OOBUYDEBT deepClone();

    OOBUYDEBT shallowClone();
}
